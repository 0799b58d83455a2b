/*
 * Every get returns a DetailPengajuanSubcomponentFactory as an untyped Object, and its constructor
 * is passed null. A null AppComponent makes that creation throw NullPointerException.
 */
package app.di;

import javax.inject.Provider;

public class DetailPengajuanActivityInjectorProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public DetailPengajuanActivityInjectorProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        // A new DetailPengajuanSubcomponentFactory bound to this component on every call.
        return appComponent.new DetailPengajuanSubcomponentFactory(null);
    }
}
