package app.di;

import javax.inject.Provider;

public class AuthInterceptorProvider implements Provider<Object> {
    public final AppComponent.MainSubcomponent.ZenleroQueueSubcomponent moduleFactory;

    public AuthInterceptorProvider(AppComponent.MainSubcomponent.ZenleroQueueSubcomponent moduleFactory) {
        this.moduleFactory = moduleFactory;
    }

    @Override
    public Object get() {
        // A new ZenleroKuotaSubcomponentFactory bound to this module factory on every call.
        return moduleFactory.new ZenleroKuotaSubcomponentFactory(null);
    }
}
