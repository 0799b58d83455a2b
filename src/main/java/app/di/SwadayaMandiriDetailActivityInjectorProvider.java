/*
 * Supplies SwadayaMandiriDetailSubcomponentFactory objects typed as Object, with the stored
 * AppComponent as their outer instance and null passed in. A null component throws
 * NullPointerException.
 */
package app.di;

import javax.inject.Provider;

public class SwadayaMandiriDetailActivityInjectorProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public SwadayaMandiriDetailActivityInjectorProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        // A new SwadayaMandiriDetailSubcomponentFactory bound to this component on every call.
        return appComponent.new SwadayaMandiriDetailSubcomponentFactory(null);
    }
}
