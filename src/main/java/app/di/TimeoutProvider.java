package app.di;

import javax.inject.Provider;

public class TimeoutProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public TimeoutProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        // A new CallaLinSubcomponentFactory bound to this component on every call.
        return appComponent.new CallaLinSubcomponentFactory(null);
    }
}
