package app.di;

import javax.inject.Provider;

public class NetworkProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public NetworkProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        // A new ListDataSubcomponentFactory bound to this component on every call.
        return appComponent.new ListDataSubcomponentFactory(null);
    }
}
