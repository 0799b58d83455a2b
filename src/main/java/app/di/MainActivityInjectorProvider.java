/*
 * Returns MainSubcomponentFactory instances typed as Object, with null as the constructor
 * argument. A null AppComponent makes get throw NullPointerException.
 */
package app.di;

import javax.inject.Provider;

public class MainActivityInjectorProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public MainActivityInjectorProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        // A new MainSubcomponentFactory bound to this component on every call.
        return appComponent.new MainSubcomponentFactory(null);
    }
}
