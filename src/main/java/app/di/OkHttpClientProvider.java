/*
 * Each get asks all six providers once and assembles a new OkHttpClient, so whether a single
 * client is shared depends on how this provider itself is held. The interceptors go in as
 * application interceptors in a fixed order (auth, response, connectivity, logging), and OkHttp
 * runs them in that order on every call. One timeout value sets the connect, read and write
 * timeouts alike, and the cache comes from its own provider.
 */
package app.di;

import app.prefs.interceptor.AuthInterceptor;
import app.prefs.interceptor.ConnectivityInterceptor;
import app.prefs.interceptor.ResponseInterceptor;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import shared.util.Checks;

/**
 * Builds the one OkHttpClient behind Retrofit: the response cache, the auth, response and
 * connectivity interceptors, body logging, and the timeout in seconds.
 */
public final class OkHttpClientProvider implements Provider {

    public final Provider<Cache> cacheProvider;
    public final Provider<AuthInterceptor> authInterceptorProvider;
    public final Provider<ResponseInterceptor> responseInterceptorProvider;
    public final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;
    public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;
    /**
     * Yields the timeout in seconds; for example, 30 gives 30-second connect, read and write
     * timeouts.
     */
    public final Provider<Long> timeoutProvider;

    public OkHttpClientProvider(Provider<Cache> cacheProvider, Provider<AuthInterceptor> authInterceptorProvider, Provider<ResponseInterceptor> responseInterceptorProvider, Provider<ConnectivityInterceptor> connectivityInterceptorProvider, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<Long> timeoutProvider) {
        this.cacheProvider = cacheProvider;
        this.authInterceptorProvider = authInterceptorProvider;
        this.responseInterceptorProvider = responseInterceptorProvider;
        this.connectivityInterceptorProvider = connectivityInterceptorProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.timeoutProvider = timeoutProvider;
    }

    @Override
    public Object get() {
        // Unboxed once before building, so a null Long throws NullPointerException here, before
        // any other provider is asked.
        long timeout = timeoutProvider.get();

        // Interceptors run in the order added: the token header is set first, the envelope is
        // unwrapped around everything below, and the logger sees the raw request and response.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cache(cacheProvider.get())
                .addInterceptor(authInterceptorProvider.get())
                .addInterceptor(responseInterceptorProvider.get())
                .addInterceptor(connectivityInterceptorProvider.get())
                .addInterceptor(loggingInterceptorProvider.get())
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .build();

        Checks.checkNotNull(okHttpClient, "Cannot return null from a non-@Nullable @Provides method");
        return okHttpClient;
    }
}
