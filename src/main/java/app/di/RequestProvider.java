package app.di;

import javax.inject.Provider;

public class RequestProvider implements Provider<Object> {
    public final AppComponent.MainSubcomponent.PengajuanQueueSubcomponent requestModule;

    public RequestProvider(AppComponent.MainSubcomponent.PengajuanQueueSubcomponent requestModule) {
        this.requestModule = requestModule;
    }

    @Override
    public Object get() {
        // A new PengajuanSayaSubcomponentFactory bound to this request module on every call.
        return requestModule.new PengajuanSayaSubcomponentFactory(null);
    }
}
