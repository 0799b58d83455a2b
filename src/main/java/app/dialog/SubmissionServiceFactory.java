package app.dialog;

import app.remote.api.PengajuanRestInterface;

import g.s.v;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

/**
 * Supplies PengajuanRestInterface from the injected Retrofit. This class does no caching, so each
 * get() calls create again.
 */
public final class SubmissionServiceFactory implements Provider {
    public final Util module;
    public final Provider<Retrofit> retrofitProvider;

    public SubmissionServiceFactory(Util module, Provider<Retrofit> provider) {
        this.module = module;
        this.retrofitProvider = provider;
    }

    @Override
    public Object get() {
        // module is read once into a local and is only checked for null.
        Util module = this.module;
        Retrofit retrofit = this.retrofitProvider.get();
        if (module != null) {
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            Object create = retrofit.create(PengajuanRestInterface.class);
            Intrinsics.checkNotNullExpressionValue(create, "retrofit.create(Pengajua\u2026estInterface::class.java)");
            PengajuanRestInterface submissionService = (PengajuanRestInterface) create;
            v.r(submissionService, "Cannot return null from a non-@Nullable @Provides method");
            return submissionService;
        }
        // throw null raises NullPointerException when module is null.
        throw null;
    }
}
