/*
 * The ZenleroQueueSubcomponent held since construction becomes the outer instance of every
 * ZenleroKuotaSubcomponentFactory, which get returns as a bare Object for the caller to cast. Null
 * goes to its constructor, and a null subcomponent throws NullPointerException.
 */
package app.di;

import javax.inject.Provider;

public class ZenleroKuotaFragmentInjectorProvider implements Provider<Object> {
    public final AppComponent.MainSubcomponent.ZenleroQueueSubcomponent zenleroQueueSubcomponent;

    public ZenleroKuotaFragmentInjectorProvider(AppComponent.MainSubcomponent.ZenleroQueueSubcomponent zenleroQueueSubcomponent) {
        this.zenleroQueueSubcomponent = zenleroQueueSubcomponent;
    }

    @Override
    public Object get() {
        // A new ZenleroKuotaSubcomponentFactory bound to this ZenleroQueueSubcomponent on every call.
        return zenleroQueueSubcomponent.new ZenleroKuotaSubcomponentFactory(null);
    }
}
