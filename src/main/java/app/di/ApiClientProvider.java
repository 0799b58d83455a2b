package app.di;

import javax.inject.Provider;

public class ApiClientProvider implements Provider<Object> {
    public final AppComponent.ApiModule.ApiModuleFactory moduleFactory;

    public ApiClientProvider(AppComponent.ApiModule.ApiModuleFactory moduleFactory) {
        this.moduleFactory = moduleFactory;
    }

    @Override
    public Object get() {
        // A new ApiClientFactory bound to this module factory on every call.
        return moduleFactory.new ApiClientFactory(null);
    }
}
