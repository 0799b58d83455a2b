/*
 * A javax.inject Provider for SubsidyApi. get() reads the held SaranZenleroModule and asks
 * retrofitProvider for a Retrofit. When the module is non-null, a null Retrofit is rejected by
 * checkNotNullParameter; otherwise create builds the proxy, and Preconditions checks it before it
 * is returned. A fresh proxy comes back on every call.
 */
package app.ui.zenlero;

import app.remote.api.SubsidyApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

/**
 * Builds a SubsidyApi from the injected Retrofit, the same way ZenleroKuotaRepositoryFactory does, but holds
 * a SaranZenleroModule module.
 */
public final class SaranZenleroRepositoryFactory implements Provider {
    /**
     * Never read except for the null test in get().
     */
    public final SaranZenleroModule module;
    public final Provider<Retrofit> retrofitProvider;

    public SaranZenleroRepositoryFactory(SaranZenleroModule module, Provider<Retrofit> provider) {
        this.module = module;
        this.retrofitProvider = provider;
    }

    @Override
    public Object get() {
        SaranZenleroModule module = this.module;
        Retrofit retrofit = this.retrofitProvider.get();
        if (module != null) {
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object create = retrofit.create(SubsidyApi.class);
            // The quoted text only fills the exception message when create returns null.
            Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(\n       \u2026terface::class.java\n    )");
            // The cast holds because create returns an instance of the interface class passed to
            // it.
            SubsidyApi formAltService = (SubsidyApi) create;
            Preconditions.checkNotNull(formAltService, "Cannot return null from a non-@Nullable @Provides method");
            return formAltService;
        }
        // A null module ends here with NullPointerException, after retrofitProvider.get() has
        // already run.
        throw null;
    }
}
