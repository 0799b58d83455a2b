package app.di;

import javax.inject.Provider;

public class HttpLoggerProvider implements Provider<Object> {

    public final AppComponent.ApiModule.ApiRequestModule requestModule;

    public HttpLoggerProvider(AppComponent.ApiModule.ApiRequestModule requestModule) {
        this.requestModule = requestModule;
    }

    @Override
    public Object get() {
        // A new HttpLoggerFactory bound to this request module on every call.
        return this.requestModule.new HttpLoggerFactory(null);
    }
}
