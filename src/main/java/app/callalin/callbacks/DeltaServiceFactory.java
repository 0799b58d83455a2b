package app.callalin.callbacks;

import app.remote.api.AccountRestInterface;

import g.s.v;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

/**
 * Supplies AccountRestInterface from the injected Retrofit. CallaLinHelper is held but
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
            // The result implements AccountRestInterface, so callers may cast the Object returned
            // by get() to it.
            Object create = retrofit.create(AccountRestInterface.class);
            Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(AccountRestInterface::class.java)");
            v.r(create, "Cannot return null from a non-@Nullable @Provides method");
            return create;
        }
        // A null module ends in NullPointerException.
        throw null;
    }
}
