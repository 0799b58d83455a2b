/*
 * Builds the Retrofit instance from four injected pieces: the OkHttp client, the base URL string,
 * the Gson converter factory and the RxJava2 call adapter factory. get() first fetches all four,
 * then null-checks them in the same order, so an exception thrown inside a provider comes before
 * any null check runs. Each get() call builds a new Retrofit.
 */
package app.di;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import shared.util.Checks;

/**
 * Assembles Retrofit with Retrofit.Builder, from the base URL, Gson converter, RxJava2 call adapter
 * and OkHttp client.
 */
public final class RetrofitProvider implements Provider {

    /**
     * The four fields are set once by the constructor and are read again on every get() call.
     */
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<String> baseUrlProvider;
    public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;
    public final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

    public RetrofitProvider(Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider, Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.baseUrlProvider = baseUrlProvider;
        this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
        this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
    }

    @Override
    public Object get() {
        OkHttpClient okHttpClient = okHttpClientProvider.get();
        String baseUrl = baseUrlProvider.get();
        GsonConverterFactory gsonConverterFactory = gsonConverterFactoryProvider.get();
        RxJava2CallAdapterFactory rxJava2CallAdapterFactory = rxJava2CallAdapterFactoryProvider.get();

        // The first null value ends the call with an exception naming that parameter. For example,
        // a non-null client with a null baseUrl passes this check and fails at the baseUrl check.
        if (okHttpClient == null) {
            Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
            throw null;
        }

        if (baseUrl == null) {
            Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
            throw null;
        }

        if (gsonConverterFactory == null) {
            Intrinsics.checkNotNullParameter(gsonConverterFactory, "gsonConverterFactory");
            throw null;
        }

        if (rxJava2CallAdapterFactory == null) {
            Intrinsics.checkNotNullParameter(rxJava2CallAdapterFactory, "rxJava2CallAdapterFactory");
            throw null;
        }

        // The builder rejects a base URL it cannot parse, and one whose last path segment is not
        // empty: "/api/v1/" passes, "/api/v1" is rejected. The RxJava2 factory is asked before the
        // platform default, so Rx return types match it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJava2CallAdapterFactory)
                .client(okHttpClient)
                .build();

        // The message is the builder chain's source text, shortened with an ellipsis. It only
        // labels a null result.
        Intrinsics.checkExpressionValueIsNotNull(retrofit, "Retrofit.Builder()\n     \u2026                 .build()");

        Checks.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }
}
