/*
 * Returns each DataDiriSubcomponentFactory as a plain Object, so the caller must cast. Null goes
 * to its constructor, and a null AppComponent throws NullPointerException.
 */
package app.di;

import javax.inject.Provider;

public class DataDiriActivityInjectorProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public DataDiriActivityInjectorProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        // A new DataDiriSubcomponentFactory bound to this component on every call.
        return appComponent.new DataDiriSubcomponentFactory(null);
    }
}
