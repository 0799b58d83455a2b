/*
 * Returns LoginSubcomponentFactory instances as a bare Object for the caller to cast. Null is the
 * constructor argument, and a null AppComponent throws NullPointerException.
 */
package app.di;

import javax.inject.Provider;

public class LoginActivityInjectorProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public LoginActivityInjectorProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        // A new LoginSubcomponentFactory bound to this component on every call.
        return appComponent.new LoginSubcomponentFactory(null);
    }
}
