/*
 * Produces a ForgetPasswordSubcomponentFactory typed as Object, which the caller casts. Null is
 * its constructor argument, and a null AppComponent makes get throw NullPointerException.
 */
package app.di;

import javax.inject.Provider;

public class ForgetPasswordActivityInjectorProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public ForgetPasswordActivityInjectorProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        // A new ForgetPasswordSubcomponentFactory bound to this component on every call.
        return appComponent.new ForgetPasswordSubcomponentFactory(null);
    }
}
