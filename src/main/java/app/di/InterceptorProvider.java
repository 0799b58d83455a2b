package app.di;

import javax.inject.Provider;

public class InterceptorProvider implements Provider<Object> {
    public final AppComponent.ApiModule module;

    public InterceptorProvider(AppComponent.ApiModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // A new InterceptorFactory bound to this module on every call.
        return module.new InterceptorFactory(null);
    }
}
