package app.di;

import javax.inject.Provider;

public class AuthInterceptorProvider implements Provider<Object> {
    public final AppComponent.ApiModule.ApiModuleFactory moduleFactory;

    public AuthInterceptorProvider(AppComponent.ApiModule.ApiModuleFactory moduleFactory) {
        this.moduleFactory = moduleFactory;
    }

    @Override
    public Object get() {
        // A new AuthInterceptorFactory bound to this module factory on every call.
        return moduleFactory.new AuthInterceptorFactory(null);
    }
}
