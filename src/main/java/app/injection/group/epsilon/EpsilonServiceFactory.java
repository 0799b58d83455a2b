package app.injection.group.epsilon;

import app.remote.api.UserApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

/**
 * Supplies UserApi from the injected Retrofit. The SwadayaMandiriHelper argument is
 * stored as module and only checked for null in get().
 */
public final class EpsilonServiceFactory implements Provider {
    public final SwadayaMandiriHelper module;
    public final Provider<Retrofit> retrofitProvider;

    public EpsilonServiceFactory(SwadayaMandiriHelper swadayaMandiriHelper, Provider<Retrofit> provider) {
        this.module = swadayaMandiriHelper;
        this.retrofitProvider = provider;
    }

    @Override
    public Object get() {
        SwadayaMandiriHelper swadayaMandiriHelper = this.module;
        // Obtained before the null check, so retrofitProvider.get() runs even when the module is
        // null.
        Retrofit retrofit = this.retrofitProvider.get();
        if (swadayaMandiriHelper != null) {
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object create = retrofit.create(UserApi.class);
            Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(AccountRestInterface::class.java)");
            Preconditions.checkNotNull(create, "Cannot return null from a non-@Nullable @Provides method");
            return create;
        }
        // throw null raises NullPointerException.
        throw null;
    }
}
