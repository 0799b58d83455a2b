/*
 * Turns the stored module and Retrofit provider into a LocationApi proxy. The constructor only
 * stores them. get() fetches the Retrofit, then checks the module and the Retrofit for null in
 * that order, so a missing module is reported before a missing Retrofit. It returns the result of
 * Retrofit.create after two further checks.
 */
package app.ui.listdata;

import app.remote.api.LocationApi;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

import shared.util.Checks;

/**
 * Provides the LocationApi service created from the injected Retrofit. Every get makes a new
 * proxy.
 */
public final class ListDataRepositoryFactory implements Provider {
    public final ListDataModule module;
    public final Provider<Retrofit> retrofitProvider;

    public ListDataRepositoryFactory(ListDataModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        ListDataModule listDataStub = module;
        // Retrofit is fetched before the module check, so it is built even when the module is
        // null.
        Retrofit retrofit = retrofitProvider.get();

        if (listDataStub == null) {
            // Throwing null raises NullPointerException.
            throw null;
        }

        if (retrofit == null) {
            // checkNotNullParameter throws NullPointerException naming "retrofit" here, before the
            // following throw.
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            throw null;
        }

        LocationApi dataRestInterface = retrofit.create(LocationApi.class);
        // Fails with an exception if create returned null.
        Intrinsics.checkExpressionValueIsNotNull(dataRestInterface, "retrofit.create(DataRestInterface::class.java)");

        Checks.checkNotNull(dataRestInterface, "Cannot return null from a non-@Nullable @Provides method");

        return dataRestInterface;
    }
}
