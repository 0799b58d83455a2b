/*
 * Creates a UserApi proxy on each get() call from the module and Retrofit provider stored by the
 * constructor. get() fetches the Retrofit and requires the module to be non-null. It then calls
 * Retrofit.create, checks the result for null twice with a cast in between, and returns it.
 */
package app.ui.datapribadi.swadayamandiridetail;

import app.remote.api.UserApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

/**
 * Supplies UserApi from the injected Retrofit. Because this is a raw Provider, get()
 * returns it as Object.
 */
public final class SwadayaMandiriDetailRepositoryFactory implements Provider {
    public final SwadayaMandiriDetailModule module;
    /**
     * Queried exactly once in every get() call.
     */
    public final Provider<Retrofit> retrofitProvider;

    public SwadayaMandiriDetailRepositoryFactory(SwadayaMandiriDetailModule swadayaMandiriDetailHelper, Provider<Retrofit> provider) {
        this.module = swadayaMandiriDetailHelper;
        this.retrofitProvider = provider;
    }

    @Override
    public Object get() {
        SwadayaMandiriDetailModule swadayaMandiriDetailHelper = this.module;
        // Fetched before the module check, so the provider runs even when get() then throws.
        Retrofit retrofit = this.retrofitProvider.get();
        if (swadayaMandiriDetailHelper != null) {
            // Throws NullPointerException naming "retrofit" when the provider yields null, before
            // any create call.
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object create = retrofit.create(UserApi.class);
            Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(AccountRestInterface::class.java)");
            // This cast cannot fail, because create returns an instance of the interface passed to
            // it.
            UserApi zetaService = (UserApi) create;
            // Throws NullPointerException with this message if the value is null; otherwise the
            // cast proxy is returned.
            Preconditions.checkNotNull(zetaService, "Cannot return null from a non-@Nullable @Provides method");
            return zetaService;
        }
        // Reached only for a null module. Throwing null raises NullPointerException.
        throw null;
    }
}
