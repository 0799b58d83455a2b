/*
 * Creates a HouseApi proxy each time get() is called. The constructor stores its two arguments.
 * get() takes a Retrofit from the provider, rejects a null module, then builds the proxy with
 * Retrofit.create and returns it after two null checks.
 */
package app.ui.detailhome;

import app.remote.api.HouseApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

/**
 * Supplies HouseApi from the injected Retrofit, the same interface as HomeRepositoryFactory.
 * DetailHomeModule is held only for its null check.
 */
public final class DetailHomeRepositoryFactory implements Provider {
    public final DetailHomeModule module;
    public final Provider<Retrofit> retrofitProvider;

    public DetailHomeRepositoryFactory(DetailHomeModule module, Provider<Retrofit> provider) {
        this.module = module;
        this.retrofitProvider = provider;
    }

    @Override
    public Object get() {
        DetailHomeModule module = this.module;
        // Fetched before the module check, so the provider is queried even when get() throws.
        Retrofit retrofit = this.retrofitProvider.get();
        if (module != null) {
            // Throws NullPointerException naming "retrofit" if the provider returned null.
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object create = retrofit.create(HouseApi.class);
            Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(HomeRestInterface::class.java)");
            Preconditions.checkNotNull(create, "Cannot return null from a non-@Nullable @Provides method");
            return create;
        }
        // A null module ends in NullPointerException through throw null.
        throw null;
    }
}
