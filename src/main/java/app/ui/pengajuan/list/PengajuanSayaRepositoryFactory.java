/*
 * A javax.inject Provider of BookingApi proxies built by Retrofit. The held PengajuanSayaModule
 * must be non-null and retrofitProvider must yield a non-null Retrofit, or get() throws
 * NullPointerException. Otherwise create builds the proxy, which two null checks pass on
 * unchanged. Every call returns a new proxy.
 */
package app.ui.pengajuan.list;

import app.remote.api.BookingApi;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import shared.util.Checks;

/**
 * Provides a BookingApi proxy from the injected Retrofit. Each get makes a new one, not shared
 * with the other BookingApi factories.
 */
public final class PengajuanSayaRepositoryFactory implements Provider {

    public final PengajuanSayaModule module;
    public final Provider<Retrofit> retrofitProvider;

    public PengajuanSayaRepositoryFactory(PengajuanSayaModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        PengajuanSayaModule module = this.module;
        // Retrofit is fetched before the module check, so it is built even when the module is
        // null.
        Retrofit retrofit = retrofitProvider.get();

        if (module == null) {
            // Throwing null raises NullPointerException.
            throw null;
        }

        if (retrofit == null) {
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            throw null;
        }

        Object provided = retrofit.create(BookingApi.class);
        // Throws, with this quoted expression in its message, if create returned null.
        Intrinsics.checkExpressionValueIsNotNull(provided, "retrofit.create(\n       …terface::class.java\n    )");

        BookingApi bookingApi = (BookingApi) provided;
        // Throws NullPointerException with this message if bookingApi is null.
        Checks.checkNotNull(bookingApi, "Cannot return null from a non-@Nullable @Provides method");

        return bookingApi;
    }
}
