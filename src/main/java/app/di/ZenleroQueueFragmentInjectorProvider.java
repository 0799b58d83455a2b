/*
 * Makes the stored MainSubcomponent the outer instance of each ZenleroQueueSubcomponentFactory,
 * returned as Object with null passed in. A null MainSubcomponent makes get throw
 * NullPointerException.
 */
package app.di;

import javax.inject.Provider;

public class ZenleroQueueFragmentInjectorProvider implements Provider<Object> {
    public final AppComponent.MainSubcomponent mainSubcomponent;

    public ZenleroQueueFragmentInjectorProvider(AppComponent.MainSubcomponent mainSubcomponent) {
        this.mainSubcomponent = mainSubcomponent;
    }

    @Override
    public Object get() {
        // A new ZenleroQueueSubcomponentFactory bound to this MainSubcomponent on every call.
        return mainSubcomponent.new ZenleroQueueSubcomponentFactory(null);
    }
}
