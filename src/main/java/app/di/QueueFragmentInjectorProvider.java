/*
 * get builds a PengajuanQueueSubcomponentFactory, not a queue-named one, from the stored
 * MainSubcomponent and returns it as Object. A null MainSubcomponent makes get throw
 * NullPointerException.
 */
package app.di;

import javax.inject.Provider;

public class QueueFragmentInjectorProvider implements Provider<Object> {
    public final AppComponent.MainSubcomponent mainSubcomponent;

    public QueueFragmentInjectorProvider(AppComponent.MainSubcomponent mainSubcomponent) {
        this.mainSubcomponent = mainSubcomponent;
    }

    @Override
    public Object get() {
        // A new PengajuanQueueSubcomponentFactory bound to this MainSubcomponent on every call.
        return mainSubcomponent.new PengajuanQueueSubcomponentFactory(null);
    }
}
