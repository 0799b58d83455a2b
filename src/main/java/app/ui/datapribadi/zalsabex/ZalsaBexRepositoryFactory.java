/*
 * Supplies a UserApi proxy per get() call. The constructor stores the module and the Retrofit
 * provider untouched. get() takes a Retrofit from the provider, goes on only when module is
 * non-null, and returns Retrofit.create's result after two null checks.
 */
package app.ui.datapribadi.zalsabex;

import app.remote.api.UserApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

/**
 * Creates UserApi from the injected Retrofit and returns it as Object through the raw
 * Provider type.
 */
public final class ZalsaBexRepositoryFactory implements Provider {
    public final ZalsaBexModule module;
    /**
     * Asked for a Retrofit once per get(), before the module check.
     */
    public final Provider<Retrofit> retrofitProvider;

    public ZalsaBexRepositoryFactory(ZalsaBexModule module, Provider<Retrofit> provider) {
        this.module = module;
        this.retrofitProvider = provider;
    }

    @Override
    public Object get() {
        ZalsaBexModule module = this.module;
        Retrofit retrofit = this.retrofitProvider.get();
        if (module != null) {
            // Fails with NullPointerException naming "retrofit" if the provider returned null.
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object create = retrofit.create(UserApi.class);
            Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(AccountRestInterface::class.java)");
            // Throws NullPointerException with this message for null; otherwise create is returned
            // as is.
            Preconditions.checkNotNull(create, "Cannot return null from a non-@Nullable @Provides method");
            return create;
        }
        // A null module ends here: throwing null raises NullPointerException.
        throw null;
    }
}
