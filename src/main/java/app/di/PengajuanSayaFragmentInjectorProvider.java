/*
 * The PengajuanQueueSubcomponent kept from construction is the outer instance of each
 * PengajuanSayaSubcomponentFactory, which get returns as a bare Object for callers to cast. Null
 * is passed to the factory's constructor, and a null subcomponent throws NullPointerException.
 */
package app.di;

import javax.inject.Provider;

public class PengajuanSayaFragmentInjectorProvider implements Provider<Object> {
    public final AppComponent.MainSubcomponent.PengajuanQueueSubcomponent pengajuanQueueSubcomponent;

    public PengajuanSayaFragmentInjectorProvider(AppComponent.MainSubcomponent.PengajuanQueueSubcomponent pengajuanQueueSubcomponent) {
        this.pengajuanQueueSubcomponent = pengajuanQueueSubcomponent;
    }

    @Override
    public Object get() {
        // A new PengajuanSayaSubcomponentFactory bound to this PengajuanQueueSubcomponent on every call.
        return pengajuanQueueSubcomponent.new PengajuanSayaSubcomponentFactory(null);
    }
}
