package app.di;

import javax.inject.Provider;

public class DispatcherProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public DispatcherProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        // A new ZalsaBexSubcomponentFactory bound to this component on every call.
        return appComponent.new ZalsaBexSubcomponentFactory(null);
    }
}
