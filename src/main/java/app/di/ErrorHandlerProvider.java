package app.di;

import javax.inject.Provider;

public class ErrorHandlerProvider implements Provider<Object> {
    public final AppComponent appComponent;

    public ErrorHandlerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        // A new DorvaNiaSubcomponentFactory bound to this component on every call.
        return appComponent.new DorvaNiaSubcomponentFactory(null);
    }
}
