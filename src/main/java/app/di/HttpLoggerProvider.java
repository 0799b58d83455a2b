package app.di;

import javax.inject.Provider;

public class HttpLoggerProvider implements Provider<Object> {

    public final AppComponent.MainSubcomponent.PengajuanQueueSubcomponent requestModule;

    public HttpLoggerProvider(AppComponent.MainSubcomponent.PengajuanQueueSubcomponent requestModule) {
        this.requestModule = requestModule;
    }

    @Override
    public Object get() {
        // A new PengajuanHistorySubcomponentFactory bound to this request module on every call.
        return this.requestModule.new PengajuanHistorySubcomponentFactory(null);
    }
}
