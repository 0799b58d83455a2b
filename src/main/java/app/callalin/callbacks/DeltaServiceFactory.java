package app.callalin.callbacks;

import app.remote.api.UserApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

/**
 * Supplies UserApi from the injected Retrofit. CallaLinHelper is held but
 * only checked for null.
 */
public final class DeltaServiceFactory implements Provider {
    public final CallaLinHelper module;
    public final Provider<Retrofit> retrofitProvider;

    public DeltaServiceFactory(CallaLinHelper module, Provider<Retrofit> provider) {
        this.module = module;
        this.retrofitProvider = provider;
    }

    @Override
    public Object get() {
        CallaLinHelper module = this.module;
        Retrofit retrofit = this.retrofitProvider.get();
        if (module != null) {
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            // The result implements UserApi, so callers may cast the Object returned
            // by get() to it.
            Object create = retrofit.create(UserApi.class);
            Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(AccountRestInterface::class.java)");
            Preconditions.checkNotNull(create, "Cannot return null from a non-@Nullable @Provides method");
            return create;
        }
        // A null module ends in NullPointerException.
        throw null;
    }
}
