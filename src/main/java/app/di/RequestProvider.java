package app.di;

import javax.inject.Provider;

public class RequestProvider implements Provider<Object> {
    public final AppComponent.ApiModule.ApiRequestModule requestModule;

    public RequestProvider(AppComponent.ApiModule.ApiRequestModule requestModule) {
        this.requestModule = requestModule;
    }

    @Override
    public Object get() {
        // A new RequestFactory bound to this request module on every call.
        return requestModule.new RequestFactory(null);
    }
}
