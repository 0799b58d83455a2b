/*
 * Returns its BookingSubcomponentFactory typed only as Object, so callers cast. The constructor
 * receives null, and a null AppComponent makes get throw NullPointerException.
 */
package app.di;

import javax.inject.Provider;

public class BookingActivityInjectorProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public BookingActivityInjectorProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        // A new BookingSubcomponentFactory bound to this component on every call.
        return appComponent.new BookingSubcomponentFactory(null);
    }
}
