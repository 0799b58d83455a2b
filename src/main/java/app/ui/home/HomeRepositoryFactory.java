/*
 * Makes a HouseApi proxy on each get() call. The constructor keeps the module and the Retrofit
 * provider as given. get() fetches a Retrofit, requires a non-null module, and returns what
 * Retrofit.create builds for HouseApi after two null checks.
 */
package app.ui.home;

import app.remote.api.HouseApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

/**
 * Supplies a HouseApi built from the injected Retrofit. Because this is a raw Provider,
 * callers receive it as Object.
 */
public final class HomeRepositoryFactory implements Provider {
    public final HomeModule module;
    /**
     * Queried once per get().
     */
    public final Provider<Retrofit> retrofitProvider;

    public HomeRepositoryFactory(HomeModule module, Provider<Retrofit> provider) {
        this.module = module;
        this.retrofitProvider = provider;
    }

    @Override
    public Object get() {
        // module is only checked for null. When it is null, get() throws NullPointerException, and
        // retrofitProvider.get() has already run by then.
        HomeModule module = this.module;
        Retrofit retrofit = this.retrofitProvider.get();
        if (module != null) {
            // Throws NullPointerException naming "retrofit" if the provider returned null.
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object create = retrofit.create(HouseApi.class);
            Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(HomeRestInterface::class.java)");
            // Throws NullPointerException with this message when the value is null.
            Preconditions.checkNotNull(create, "Cannot return null from a non-@Nullable @Provides method");
            return create;
        }
        throw null;
    }
}
