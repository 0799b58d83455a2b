package app.di;

import javax.inject.Provider;

public class CacheInterceptorProvider implements Provider<Object> {
    public final AppComponent.ApiModule module;

    public CacheInterceptorProvider(AppComponent.ApiModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // A new CacheInterceptorFactory bound to this module on every call.
        return module.new CacheInterceptorFactory(null);
    }
}
