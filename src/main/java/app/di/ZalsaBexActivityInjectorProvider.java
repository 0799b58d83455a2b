/*
 * Hands out ZalsaBexSubcomponentFactory instances typed only as Object, passing null to their
 * constructor. A null AppComponent makes get throw NullPointerException.
 */
package app.di;

import javax.inject.Provider;

public class ZalsaBexActivityInjectorProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public ZalsaBexActivityInjectorProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        // A new ZalsaBexSubcomponentFactory bound to this component on every call.
        return appComponent.new ZalsaBexSubcomponentFactory(null);
    }
}
