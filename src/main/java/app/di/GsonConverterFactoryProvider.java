/*
 * Wraps an injected Gson in a GsonConverterFactory, the converter type that RetrofitProvider
 * takes. Each get() pulls a Gson from gsonProvider and creates a new factory around it.
 */
package app.di;

import com.google.gson.Gson;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.converter.gson.GsonConverterFactory;

import shared.util.Checks;

public final class GsonConverterFactoryProvider implements Provider {
    public final Provider<Gson> gsonProvider;

    public GsonConverterFactoryProvider(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        Gson gson = gsonProvider.get();
        // A null Gson ends the call with an exception before GsonConverterFactory.create sees it.
        if (gson == null) {
            Intrinsics.checkNotNullParameter(gson, "gson");
            throw null;
        }

        GsonConverterFactory provided = GsonConverterFactory.create(gson);
        // The message is the source text of the create call and only labels a null result.
        Intrinsics.checkExpressionValueIsNotNull(provided, "GsonConverterFactory.create(gson)");

        Checks.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
