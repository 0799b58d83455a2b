package app.di;

import javax.inject.Provider;

public class InterceptorProvider implements Provider<Object> {
    public final AppComponent.MainSubcomponent module;

    public InterceptorProvider(AppComponent.MainSubcomponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // A new BookmarkFragmentSubcomponentFactory bound to this module on every call.
        return module.new BookmarkFragmentSubcomponentFactory(null);
    }
}
