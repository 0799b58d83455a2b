/*
 * Every get returns a SaranZenleroSubcomponentFactory whose outer instance is the
 * ZenleroQueueSubcomponent held since construction. It is typed only as Object, its constructor
 * receives null, and a null subcomponent makes get throw NullPointerException.
 */
package app.di;

import javax.inject.Provider;

public class SaranZenleroFragmentInjectorProvider implements Provider<Object> {
    public final AppComponent.MainSubcomponent.ZenleroQueueSubcomponent zenleroQueueSubcomponent;

    public SaranZenleroFragmentInjectorProvider(AppComponent.MainSubcomponent.ZenleroQueueSubcomponent zenleroQueueSubcomponent) {
        this.zenleroQueueSubcomponent = zenleroQueueSubcomponent;
    }

    @Override
    public Object get() {
        // A new SaranZenleroSubcomponentFactory bound to this ZenleroQueueSubcomponent on every call.
        return zenleroQueueSubcomponent.new SaranZenleroSubcomponentFactory(null);
    }
}
