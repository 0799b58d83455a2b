package app.auth.bottomsheet;

import app.remote.api.AccountRestInterface;

import g.s.v;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

/**
 * Supplies an AccountRestInterface from the injected Retrofit. This class keeps no instance, so
 * each get() calls create again.
 */
public final class AccountServiceFactory implements Provider {
    public final BottomSheetConstants module;
    public final Provider<Retrofit> retrofitProvider;

    public AccountServiceFactory(BottomSheetConstants module, Provider<Retrofit> provider) {
        this.module = module;
        this.retrofitProvider = provider;
    }

    @Override
    public Object get() {
        BottomSheetConstants module = this.module;
        Retrofit retrofit = this.retrofitProvider.get();
        // None of module's members are read. If module is null, throw null raises
        // NullPointerException.
        if (module != null) {
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object create = retrofit.create(AccountRestInterface.class);
            Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(AccountRestInterface::class.java)");
            v.r(create, "Cannot return null from a non-@Nullable @Provides method");
            return create;
        }
        throw null;
    }
}
