/*
 * A javax.inject Provider for the HouseApi service. get() takes a Retrofit from retrofitProvider
 * and throws NullPointerException if the PencarianResultModule or that Retrofit is null. Otherwise
 * it returns the proxy from retrofit.create after two null checks. Each call builds a fresh proxy.
 */
package app.ui.pencarianresult;

import app.remote.api.HouseApi;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import shared.util.Checks;

/**
 * Provides the HouseApi service created from the injected Retrofit. Every get makes a new proxy.
 */
public final class PencarianResultRepositoryFactory implements Provider {

    public final PencarianResultModule module;
    public final Provider<Retrofit> retrofitProvider;

    public PencarianResultRepositoryFactory(PencarianResultModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        PencarianResultModule module = this.module;
        // Retrofit is fetched before the module check, so it is built even when the module is
        // null.
        Retrofit retrofit = retrofitProvider.get();

        if (module == null) {
            // Throwing null raises NullPointerException.
            throw null;
        }

        // With a null retrofit, checkNotNullParameter throws a NullPointerException naming it, so
        // create never runs.
        if (retrofit == null) {
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            throw null;
        }

        Object provided = retrofit.create(HouseApi.class);
        // The quoted expression only fills the failure message.
        Intrinsics.checkExpressionValueIsNotNull(provided, "retrofit.create(HomeRestInterface::class.java)");

        HouseApi houseApi = (HouseApi) provided;
        Checks.checkNotNull(houseApi, "Cannot return null from a non-@Nullable @Provides method");

        return houseApi;
    }
}
