package app.di;

import javax.inject.Provider;

public class CacheInterceptorProvider implements Provider<Object> {
    public final AppComponent.MainSubcomponent module;

    public CacheInterceptorProvider(AppComponent.MainSubcomponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // A new HomeFragmentSubcomponentFactory bound to this module on every call.
        return module.new HomeFragmentSubcomponentFactory(null);
    }
}
