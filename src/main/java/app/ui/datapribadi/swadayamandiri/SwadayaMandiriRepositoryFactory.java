/*
 * Hands out a UserApi proxy per get() call. The constructor keeps the module argument and the
 * Retrofit provider. get() reads both, continues only with a non-null module, and returns what
 * Retrofit.create builds for UserApi after two null checks.
 */
package app.ui.datapribadi.swadayamandiri;

import app.remote.api.UserApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

/**
 * Supplies UserApi from the injected Retrofit. The SwadayaMandiriModule argument is
 * stored as module and only checked for null in get().
 */
public final class SwadayaMandiriRepositoryFactory implements Provider {
    public final SwadayaMandiriModule module;
    /**
     * Each get() asks it for a Retrofit exactly once.
     */
    public final Provider<Retrofit> retrofitProvider;

    public SwadayaMandiriRepositoryFactory(SwadayaMandiriModule swadayaMandiriHelper, Provider<Retrofit> provider) {
        this.module = swadayaMandiriHelper;
        this.retrofitProvider = provider;
    }

    @Override
    public Object get() {
        SwadayaMandiriModule swadayaMandiriHelper = this.module;
        // Obtained before the null check, so retrofitProvider.get() runs even when the module is
        // null.
        Retrofit retrofit = this.retrofitProvider.get();
        if (swadayaMandiriHelper != null) {
            // Throws NullPointerException naming "retrofit" when the provider returned null, so
            // create is not reached.
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object create = retrofit.create(UserApi.class);
            Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(AccountRestInterface::class.java)");
            // Throws NullPointerException carrying this message if the value is null.
            Preconditions.checkNotNull(create, "Cannot return null from a non-@Nullable @Provides method");
            return create;
        }
        // throw null raises NullPointerException.
        throw null;
    }
}
