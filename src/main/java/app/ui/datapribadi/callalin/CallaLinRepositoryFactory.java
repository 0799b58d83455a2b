/*
 * Gives out a UserApi proxy for each get() call. Both constructor arguments are only stored. get()
 * fetches a Retrofit, rejects a null module, asks Retrofit.create for UserApi and returns the
 * result after two null checks, without casting it.
 */
package app.ui.datapribadi.callalin;

import app.remote.api.UserApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

/**
 * Supplies UserApi from the injected Retrofit. CallaLinModule is held but
 * only checked for null.
 */
public final class CallaLinRepositoryFactory implements Provider {
    public final CallaLinModule module;
    /**
     * Queried once in every get() call.
     */
    public final Provider<Retrofit> retrofitProvider;

    public CallaLinRepositoryFactory(CallaLinModule module, Provider<Retrofit> provider) {
        this.module = module;
        this.retrofitProvider = provider;
    }

    @Override
    public Object get() {
        CallaLinModule module = this.module;
        Retrofit retrofit = this.retrofitProvider.get();
        if (module != null) {
            // Throws NullPointerException naming "retrofit" if the provider returned null.
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            // The result implements UserApi, so callers may cast the Object returned
            // by get() to it.
            Object create = retrofit.create(UserApi.class);
            Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(AccountRestInterface::class.java)");
            // Throws NullPointerException with this message for a null value; otherwise create is
            // returned unchanged.
            Preconditions.checkNotNull(create, "Cannot return null from a non-@Nullable @Provides method");
            return create;
        }
        // A null module ends in NullPointerException.
        throw null;
    }
}
