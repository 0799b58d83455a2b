/*
 * The LoginSubcomponent given at construction is the outer instance of every
 * LoginBottomSubcomponentFactory, which get returns as Object with null passed in. A null
 * LoginSubcomponent makes get throw.
 */
package app.di;

import javax.inject.Provider;

public class LoginBottomFragmentInjectorProvider implements Provider<Object> {
    public final AppComponent.LoginSubcomponent loginSubcomponent;

    public LoginBottomFragmentInjectorProvider(AppComponent.LoginSubcomponent loginSubcomponent) {
        this.loginSubcomponent = loginSubcomponent;
    }

    @Override
    public Object get() {
        // A new LoginBottomSubcomponentFactory bound to this LoginSubcomponent on every call.
        return loginSubcomponent.new LoginBottomSubcomponentFactory(null);
    }
}
