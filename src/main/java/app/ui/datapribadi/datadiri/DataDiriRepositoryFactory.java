/*
 * Produces a UserApi proxy whenever get() is called. The constructor just keeps the module and the
 * Retrofit provider. get() fetches the Retrofit first, then, for a non-null module, runs
 * Retrofit.create and two null checks before returning the result as Object.
 */
package app.ui.datapribadi.datadiri;

import app.remote.api.UserApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

/**
 * Supplies UserApi from the injected Retrofit. Other factories here create the same
 * interface separately.
 */
public final class DataDiriRepositoryFactory implements Provider {
    public final DataDiriModule module;
    /**
     * Queried on every get().
     */
    public final Provider<Retrofit> retrofitProvider;

    public DataDiriRepositoryFactory(DataDiriModule module, Provider<Retrofit> provider) {
        this.module = module;
        this.retrofitProvider = provider;
    }

    @Override
    public Object get() {
        DataDiriModule module = this.module;
        Retrofit retrofit = this.retrofitProvider.get();
        // Only module's nullness matters here. A null module leads to throw null, which raises
        // NullPointerException.
        if (module != null) {
            // Throws NullPointerException naming "retrofit" when the provider gave null.
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object create = retrofit.create(UserApi.class);
            Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(AccountRestInterface::class.java)");
            // A null value throws NullPointerException with this message.
            Preconditions.checkNotNull(create, "Cannot return null from a non-@Nullable @Provides method");
            return create;
        }
        throw null;
    }
}
