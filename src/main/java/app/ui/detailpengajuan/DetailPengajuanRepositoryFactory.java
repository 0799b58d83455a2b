/*
 * Produces a BookingApi proxy from the stored module and Retrofit provider. The constructor only
 * keeps both. get() fetches a Retrofit and stops with an exception for a null module. It then has
 * Retrofit.create build BookingApi, casts and null-checks the result, and returns it.
 */
package app.ui.detailpengajuan;

import app.remote.api.BookingApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

/**
 * Supplies BookingApi from the injected Retrofit, as BookingRepositoryFactory does.
 * Each get() calls create again.
 */
public final class DetailPengajuanRepositoryFactory implements Provider {
    public final DetailPengajuanModule module;
    public final Provider<Retrofit> retrofitProvider;

    public DetailPengajuanRepositoryFactory(DetailPengajuanModule module, Provider<Retrofit> provider) {
        this.module = module;
        this.retrofitProvider = provider;
    }

    @Override
    public Object get() {
        DetailPengajuanModule module = this.module;
        // Read before the module check, so the provider is queried even when get() then throws.
        Retrofit retrofit = this.retrofitProvider.get();
        if (module != null) {
            // Throws NullPointerException naming "retrofit" when the provider gave null, before
            // create runs.
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object create = retrofit.create(BookingApi.class);
            Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(Pengajua…estInterface::class.java)");
            BookingApi settingService = (BookingApi) create;
            // Throws NullPointerException with this message if the value is null; otherwise
            // returns the cast proxy.
            Preconditions.checkNotNull(settingService, "Cannot return null from a non-@Nullable @Provides method");
            return settingService;
        }
        // throw null raises NullPointerException for a null module.
        throw null;
    }
}
