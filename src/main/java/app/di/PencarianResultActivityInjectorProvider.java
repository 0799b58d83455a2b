/*
 * Supplies PencarianResultSubcomponentFactory objects typed only as Object, with null passed to
 * their constructor. If the stored AppComponent is null, get throws NullPointerException.
 */
package app.di;

import javax.inject.Provider;

public class PencarianResultActivityInjectorProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public PencarianResultActivityInjectorProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        // A new PencarianResultSubcomponentFactory bound to this component on every call.
        return appComponent.new PencarianResultSubcomponentFactory(null);
    }
}
