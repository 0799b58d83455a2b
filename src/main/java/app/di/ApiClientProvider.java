package app.di;

import javax.inject.Provider;

public class ApiClientProvider implements Provider<Object> {
    public final AppComponent.MainSubcomponent.ZenleroQueueSubcomponent moduleFactory;

    public ApiClientProvider(AppComponent.MainSubcomponent.ZenleroQueueSubcomponent moduleFactory) {
        this.moduleFactory = moduleFactory;
    }

    @Override
    public Object get() {
        // A new SaranZenleroSubcomponentFactory bound to this module factory on every call.
        return moduleFactory.new SaranZenleroSubcomponentFactory(null);
    }
}
