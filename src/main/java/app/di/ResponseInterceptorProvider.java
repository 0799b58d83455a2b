/*
 * Builds a ResponseInterceptor from the Gson and SessionManager its two providers return, asking
 * both again on every get, so nothing is cached here. A null from either provider ends get in the
 * NullPointerException raised by Intrinsics.checkNotNullParameter, and the parameter name in its
 * message tells which one failed.
 */
package app.di;

import app.prefs.SessionManager;

import app.prefs.interceptor.ResponseInterceptor;

import com.google.gson.Gson;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import shared.util.Checks;

/**
 * Builds a new ResponseInterceptor from Gson and the session on every get.
 */
public final class ResponseInterceptorProvider implements Provider {

    public final Provider<Gson> gsonProvider;
    public final Provider<SessionManager> sessionProvider;

    public ResponseInterceptorProvider(Provider<Gson> gsonProvider, Provider<SessionManager> sessionRepositoryProvider) {
        this.gsonProvider = gsonProvider;
        this.sessionProvider = sessionRepositoryProvider;
    }

    @Override
    public Object get() {
        ResponseInterceptor networkMonitor;

        // Both are fetched before either check. Gson is checked first, so when both are null the
        // error names gson.
        Gson gson = gsonProvider.get();
        SessionManager session = sessionProvider.get();

        if (gson != null) {
            if (session != null) {
                networkMonitor = new ResponseInterceptor(gson, session);
            } else {
                // The name reported here is cahayaSession, so a null session shows up under that
                // name in the error message.
                Intrinsics.checkNotNullParameter(session, "cahayaSession");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(gson, "gson");
            throw null;
        }

        Checks.checkNotNull(networkMonitor, "Cannot return null from a non-@Nullable @Provides method");
        return networkMonitor;
    }
}
