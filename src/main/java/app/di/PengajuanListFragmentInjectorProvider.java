/*
 * Despite the provider's name, get builds a PengajuanHistorySubcomponentFactory, with the stored
 * PengajuanQueueSubcomponent as its outer instance. It is returned as Object with null as the
 * constructor argument, and a null subcomponent makes get throw NullPointerException.
 */
package app.di;

import javax.inject.Provider;

public class PengajuanListFragmentInjectorProvider implements Provider<Object> {

    public final AppComponent.MainSubcomponent.PengajuanQueueSubcomponent pengajuanQueueSubcomponent;

    public PengajuanListFragmentInjectorProvider(AppComponent.MainSubcomponent.PengajuanQueueSubcomponent pengajuanQueueSubcomponent) {
        this.pengajuanQueueSubcomponent = pengajuanQueueSubcomponent;
    }

    @Override
    public Object get() {
        // A new PengajuanHistorySubcomponentFactory bound to this PengajuanQueueSubcomponent on every call.
        return this.pengajuanQueueSubcomponent.new PengajuanHistorySubcomponentFactory(null);
    }
}
