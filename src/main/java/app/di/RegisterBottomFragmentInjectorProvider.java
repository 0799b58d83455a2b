/*
 * Uses the LoginSubcomponent given at construction as the outer instance of every
 * RegisterBottomSubcomponentFactory, which get returns as Object with null passed in. A null
 * LoginSubcomponent throws.
 */
package app.di;

import javax.inject.Provider;

public class RegisterBottomFragmentInjectorProvider implements Provider<Object> {
    public final AppComponent.LoginSubcomponent loginSubcomponent;

    public RegisterBottomFragmentInjectorProvider(AppComponent.LoginSubcomponent loginSubcomponent) {
        this.loginSubcomponent = loginSubcomponent;
    }

    @Override
    public Object get() {
        // A new RegisterBottomSubcomponentFactory bound to this LoginSubcomponent on every call.
        return loginSubcomponent.new RegisterBottomSubcomponentFactory(null);
    }
}
