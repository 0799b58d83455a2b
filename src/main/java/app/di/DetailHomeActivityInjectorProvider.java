/*
 * Supplies DetailHomeSubcomponentFactory objects typed as Object, with the stored AppComponent as
 * outer instance. If that component is null, get throws NullPointerException.
 */
package app.di;

import javax.inject.Provider;

public class DetailHomeActivityInjectorProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public DetailHomeActivityInjectorProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        // A new DetailHomeSubcomponentFactory bound to this component on every call.
        return appComponent.new DetailHomeSubcomponentFactory(null);
    }
}
