/*
 * Hands out CallaLinSubcomponentFactory instances typed only as Object, with null as the
 * constructor argument. If the stored AppComponent is null, get throws NullPointerException.
 */
package app.di;

import javax.inject.Provider;

public class CallaLinActivityInjectorProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public CallaLinActivityInjectorProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        // A new CallaLinSubcomponentFactory bound to this component on every call.
        return appComponent.new CallaLinSubcomponentFactory(null);
    }
}
