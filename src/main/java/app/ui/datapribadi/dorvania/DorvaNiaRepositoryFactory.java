/*
 * Creates a UserApi proxy on each get() call. The constructor stores its two arguments unchanged.
 * get() reads the module and a Retrofit, and only for a non-null module passes UserApi.class to
 * Retrofit.create, checks the result twice for null and returns it.
 */
package app.ui.datapribadi.dorvania;

import app.remote.api.UserApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

/**
 * Supplies UserApi built by the injected Retrofit. This class keeps no instance
 * between get() calls.
 */
public final class DorvaNiaRepositoryFactory implements Provider {
    public final DorvaNiaModule module;
    public final Provider<Retrofit> retrofitProvider;

    public DorvaNiaRepositoryFactory(DorvaNiaModule module, Provider<Retrofit> provider) {
        this.module = module;
        this.retrofitProvider = provider;
    }

    @Override
    public Object get() {
        DorvaNiaModule module = this.module;
        // Fetched before the module check, so the provider runs even when get() then throws.
        Retrofit retrofit = this.retrofitProvider.get();
        if (module != null) {
            // Fails with NullPointerException naming "retrofit" if the provider yielded null.
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object create = retrofit.create(UserApi.class);
            Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(AccountRestInterface::class.java)");
            // Throws NullPointerException with this message on null; otherwise returns create as
            // is.
            Preconditions.checkNotNull(create, "Cannot return null from a non-@Nullable @Provides method");
            return create;
        }
        // throw null surfaces as NullPointerException.
        throw null;
    }
}
