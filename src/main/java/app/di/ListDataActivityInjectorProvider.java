/*
 * Hands out ListDataSubcomponentFactory objects typed only as Object, passing null to their
 * constructor. A null AppComponent makes get throw NullPointerException.
 */
package app.di;

import javax.inject.Provider;

public class ListDataActivityInjectorProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public ListDataActivityInjectorProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        // A new ListDataSubcomponentFactory bound to this component on every call.
        return appComponent.new ListDataSubcomponentFactory(null);
    }
}
