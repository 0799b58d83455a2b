/*
 * Returns DorvaNiaSubcomponentFactory instances as Object, with null as the constructor argument.
 * The AppComponent kept from construction must not be null, or get throws.
 */
package app.di;

import javax.inject.Provider;

public class DorvaNiaActivityInjectorProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public DorvaNiaActivityInjectorProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        // A new DorvaNiaSubcomponentFactory bound to this component on every call.
        return appComponent.new DorvaNiaSubcomponentFactory(null);
    }
}
