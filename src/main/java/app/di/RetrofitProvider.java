package app.di;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.BuiltInConverters;
import retrofit2.Platform;
import retrofit2.Retrofit;
import retrofit2.Utils;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import shared.util.Checks;

import support.outline.text.util.Strings;

/**
 * Assembles Retrofit the way Retrofit.Builder does, from the base URL, Gson converter, RxJava2
 * call adapter and OkHttp client.
 */
public final class RetrofitProvider implements Provider {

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
        HttpUrl httpUrl = null;

        // All four dependencies are already fetched, and the checks run in parameter order, so the
        // first null reported is the earliest argument.
        if (okHttpClient == null) {
            Intrinsics.throwParameterIsNullException("okHttpClient");
            throw null;
        }

        if (baseUrl == null) {
            Intrinsics.throwParameterIsNullException("baseUrl");
            throw null;
        }

        if (gsonConverterFactory == null) {
            Intrinsics.throwParameterIsNullException("gsonConverterFactory");
            throw null;
        }

        if (rxJava2CallAdapterFactory == null) {
            Intrinsics.throwParameterIsNullException("rxJava2CallAdapterFactory");
            throw null;
        }

        Platform platform = Platform.PLATFORM;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        Utils.checkNotNull(baseUrl, "baseUrl == null");
        try {
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            urlBuilder.parse(null, baseUrl);
            httpUrl = urlBuilder.build();
        } catch (IllegalArgumentException e) {
            // an unparsable URL leaves httpUrl null and is reported below
        }
        if (httpUrl == null) {
            throw new IllegalArgumentException(Strings.concat("Illegal URL: ", baseUrl));
        }
        Utils.checkNotNull(httpUrl, "baseUrl == null");
        List<String> pathSegments = httpUrl.pathSegments;
        // The last path segment is empty only when the URL ends in a slash. "/api/v1/" gives api,
        // v1, "" and passes; "/api/v1" ends in v1 and is rejected.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
        Utils.checkNotNull(gsonConverterFactory, "factory == null");
        converterFactories.add(gsonConverterFactory);
        Utils.checkNotNull(rxJava2CallAdapterFactory, "factory == null");
        callAdapterFactories.add(rxJava2CallAdapterFactory);
        Utils.checkNotNull(okHttpClient, "client == null");
        // The client is checked twice because it acts as both the client and the call factory.
        Utils.checkNotNull(okHttpClient, "factory == null");

        // On Android the default executor delivers callbacks on the main thread.
        Executor callbackExecutor = platform.defaultCallbackExecutor();
        ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
        // The RxJava2 factory comes first, so Rx return types match it and a plain Call falls
        // through to the platform default.
        allCallAdapterFactories.add(platform.defaultCallAdapterFactory(callbackExecutor));
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1);
        // Built-in converters go first, so ResponseBody and Void are handled without Gson.
        allConverterFactories.add(new BuiltInConverters());
        allConverterFactories.addAll(converterFactories);

        // The final false leaves service methods to be validated on first use rather than at
        // create time.
        Retrofit retrofit = new Retrofit(okHttpClient, httpUrl, Collections.unmodifiableList(allConverterFactories),
                Collections.unmodifiableList(allCallAdapterFactories), callbackExecutor, false);

        Intrinsics.checkExpressionValueIsNotNull(retrofit, "Retrofit.Builder()\n     \u2026                 .build()");

        Checks.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }
}
