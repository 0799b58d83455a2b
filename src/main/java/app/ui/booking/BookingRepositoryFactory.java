/*
 * Turns a BookingModule and a Retrofit provider into a BookingApi on request. The constructor only
 * stores both. get() pulls a Retrofit, requires a non-null module, passes BookingApi.class to
 * Retrofit.create and returns the proxy after two null checks.
 */
package app.ui.booking;

import app.remote.api.BookingApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

/**
 * Supplies BookingApi from the injected Retrofit. This class does no caching, so each
 * get() calls create again.
 */
public final class BookingRepositoryFactory implements Provider {
    public final BookingModule module;
    /**
     * Queried once per get() call.
     */
    public final Provider<Retrofit> retrofitProvider;

    public BookingRepositoryFactory(BookingModule module, Provider<Retrofit> provider) {
        this.module = module;
        this.retrofitProvider = provider;
    }

    @Override
    public Object get() {
        // module is read once into a local and is only checked for null.
        BookingModule module = this.module;
        Retrofit retrofit = this.retrofitProvider.get();
        if (module != null) {
            // Throws NullPointerException naming "retrofit" if the provider returned null, so
            // create is never called on null.
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object create = retrofit.create(BookingApi.class);
            Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(Pengajua\u2026estInterface::class.java)");
            BookingApi submissionService = (BookingApi) create;
            // Throws NullPointerException with this message if the value is null; otherwise the
            // proxy is returned as Object.
            Preconditions.checkNotNull(submissionService, "Cannot return null from a non-@Nullable @Provides method");
            return submissionService;
        }
        // throw null raises NullPointerException when module is null.
        throw null;
    }
}
