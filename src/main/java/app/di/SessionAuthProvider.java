/*
 * Wraps the injected SessionManager in an AuthInterceptor, building a new interceptor on each
 * get() call.
 */
package app.di;

import app.prefs.SessionManager;

import app.prefs.interceptor.AuthInterceptor;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import shared.util.Checks;

public final class SessionAuthProvider implements Provider {
    public final Provider<SessionManager> sessionProvider;

    public SessionAuthProvider(Provider<SessionManager> sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Object get() {
        AuthInterceptor authInterceptor;
        SessionManager session = sessionProvider.get();

        // The interceptor is built only for a non-null session. A null session ends the call with
        // an exception naming the parameter "cahayaSession", which differs from the local name, so
        // search for that string when tracing the failure.
        if (session != null) {
            authInterceptor = new AuthInterceptor(session);
        } else {
            Intrinsics.checkNotNullParameter(session, "cahayaSession");
            throw null;
        }

        Checks.checkNotNull(authInterceptor, "Cannot return null from a non-@Nullable @Provides method");
        return authInterceptor;
    }
}
