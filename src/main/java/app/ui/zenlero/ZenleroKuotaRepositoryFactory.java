/*
 * A javax.inject Provider for SubsidyApi that takes its Retrofit from retrofitProvider. get()
 * succeeds only with a non-null ZenleroKuotaModule and a non-null Retrofit, returning the proxy
 * from retrofit.create after Kotlin's and Dagger's null checks. Every call makes a new proxy, and
 * the Retrofit is fetched even when the module check fails.
 */
package app.ui.zenlero;

import app.remote.api.SubsidyApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

/**
 * Supplies SubsidyApi from the injected Retrofit. Because this is a raw Provider, get() returns
 * Object.
 */
public final class ZenleroKuotaRepositoryFactory implements Provider {
    /**
     * Only its null-ness is used.
     */
    public final ZenleroKuotaModule module;
    public final Provider<Retrofit> retrofitProvider;

    public ZenleroKuotaRepositoryFactory(ZenleroKuotaModule module, Provider<Retrofit> provider) {
        this.module = module;
        this.retrofitProvider = provider;
    }

    @Override
    public Object get() {
        ZenleroKuotaModule module = this.module;
        Retrofit retrofit = this.retrofitProvider.get();
        if (module != null) {
            // Throws NullPointerException naming "retrofit" if the provider yielded null, before
            // create is attempted.
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object create = retrofit.create(SubsidyApi.class);
            Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(\n       \u2026terface::class.java\n    )");
            SubsidyApi formService = (SubsidyApi) create;
            // Throws NullPointerException with this message on null; otherwise the same reference
            // flows on to the return.
            Preconditions.checkNotNull(formService, "Cannot return null from a non-@Nullable @Provides method");
            return formService;
        }
        // Reached only with a null module. Throwing null raises NullPointerException.
        throw null;
    }
}
