/*
 * A javax.inject Provider that builds the SubsidyApi service from a Retrofit. get() asks
 * retrofitProvider for a Retrofit, fails on a null ListDataModule or a null Retrofit, and calls
 * create. It passes the result through two null checks before returning it as Object. No instance
 * is kept between calls.
 */
package app.ui.listdata;

import app.remote.api.SubsidyApi;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import shared.util.Checks;

/**
 * Provides the SubsidyApi service created from the injected Retrofit. Every get makes a new proxy.
 */
public final class ListDataZenleroRepositoryFactory implements Provider {

    /**
     * Only its null-ness matters; get() reads none of its members.
     */
    public final ListDataModule module;
    public final Provider<Retrofit> retrofitProvider;

    public ListDataZenleroRepositoryFactory(ListDataModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        ListDataModule listDataStub = module;
        // Retrofit is fetched before the module check, so it is built even when the module turns
        // out null.
        Retrofit retrofit = retrofitProvider.get();

        if (listDataStub == null) {
            // Throwing null raises NullPointerException.
            throw null;
        }

        if (retrofit == null) {
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            throw null;
        }

        Object provided = retrofit.create(SubsidyApi.class);
        // The string is only the text of the failure message; it is not evaluated.
        Intrinsics.checkExpressionValueIsNotNull(provided, "retrofit.create(\n       …terface::class.java\n    )");

        SubsidyApi subsidyApi = (SubsidyApi) provided;
        Checks.checkNotNull(subsidyApi, "Cannot return null from a non-@Nullable @Provides method");

        return subsidyApi;
    }
}
