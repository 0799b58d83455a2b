/*
 * Builds a BookmarkApi service each time get() is called. The constructor keeps the module and the
 * Retrofit provider. get() reads both, demands a non-null module, then lets Retrofit.create
 * produce the proxy, which passes two null checks before it is returned.
 */
package app.ui.bookmark;

import app.remote.api.BookmarkApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

/**
 * Supplies BookmarkApi, built from the injected Retrofit, as Object through the raw Provider type.
 */
public final class BookmarkRepositoryFactory implements Provider {
    public final BookmarkModule module;
    /**
     * Asked for a Retrofit on every get() call.
     */
    public final Provider<Retrofit> retrofitProvider;

    public BookmarkRepositoryFactory(BookmarkModule bookmarkModule, Provider<Retrofit> provider) {
        this.module = bookmarkModule;
        this.retrofitProvider = provider;
    }

    @Override
    public Object get() {
        BookmarkModule bookmarkModule = this.module;
        // The Retrofit is fetched before the module null check, so a null module still runs
        // retrofitProvider.get().
        Retrofit retrofit = this.retrofitProvider.get();
        if (bookmarkModule != null) {
            // A null Retrofit stops here with NullPointerException naming "retrofit".
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object create = retrofit.create(BookmarkApi.class);
            Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(\n       \u2026terface::class.java\n    )");
            BookmarkApi service = (BookmarkApi) create;
            // Dagger's Preconditions throws NullPointerException with this message for null; a
            // non-null service passes through unchanged.
            Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
            return service;
        }
        // A null module ends in NullPointerException through throw null.
        throw null;
    }
}
