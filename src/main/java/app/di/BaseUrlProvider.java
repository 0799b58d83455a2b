package app.di;

import javax.inject.Provider;

import shared.util.Checks;

public final class BaseUrlProvider implements Provider {
    public static final BaseUrlProvider INSTANCE = new BaseUrlProvider();

    @Override
    public Object get() {
        // Must end in "/": RetrofitProvider rejects a base URL whose last path segment is not
        // empty. The system property api.base.url points the app at another server.
        String baseUrl = System.getProperty("api.base.url", "https://api.example/api/v1/");
        Checks.checkNotNull(baseUrl, "Cannot return null from a non-@Nullable @Provides method");
        return baseUrl;
    }
}
