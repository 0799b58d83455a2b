/*
 * Returns SwadayaMandiriSubcomponentFactory instances as a bare Object, with null as the
 * constructor argument. A null AppComponent makes get throw NullPointerException.
 */
package app.di;

import javax.inject.Provider;

public class SwadayaMandiriActivityInjectorProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public SwadayaMandiriActivityInjectorProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        // A new SwadayaMandiriSubcomponentFactory bound to this component on every call.
        return appComponent.new SwadayaMandiriSubcomponentFactory(null);
    }
}
