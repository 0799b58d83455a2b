/*
 * A javax.inject Provider that returns a UserApi made by retrofit.create. get() needs a non-null
 * LoginModule and a non-null Retrofit from retrofitProvider; if either is null, it ends in
 * NullPointerException.
 */
package app.ui.login;

import app.remote.api.UserApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

/**
 * Supplies a UserApi from the injected Retrofit. This class keeps no instance, so
 * each get() calls create again.
 */
public final class LoginRepositoryFactory implements Provider {
    public final LoginModule module;
    public final Provider<Retrofit> retrofitProvider;

    /**
     * Stores both arguments unchecked, so a null module only surfaces when get() runs.
     */
    public LoginRepositoryFactory(LoginModule module, Provider<Retrofit> provider) {
        this.module = module;
        this.retrofitProvider = provider;
    }

    @Override
    public Object get() {
        LoginModule module = this.module;
        Retrofit retrofit = this.retrofitProvider.get();
        // None of module's members are read. If module is null, throw null raises
        // NullPointerException.
        if (module != null) {
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object create = retrofit.create(UserApi.class);
            Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(AccountRestInterface::class.java)");
            // Throws NullPointerException with this message on null; otherwise create is returned
            // as it is.
            Preconditions.checkNotNull(create, "Cannot return null from a non-@Nullable @Provides method");
            return create;
        }
        throw null;
    }
}
