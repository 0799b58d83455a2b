/*
 * Builds a ConnectivityInterceptor around whatever ConnectivityManager its provider returns,
 * asking that provider again on every get, so nothing is cached here. A null manager ends get in
 * the NullPointerException thrown by Intrinsics.checkNotNullParameter, and the interceptor is
 * never built.
 */
package app.di;

import android.net.ConnectivityManager;

import app.prefs.interceptor.ConnectivityInterceptor;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import shared.util.Checks;

/**
 * Wraps the system ConnectivityManager in a new ConnectivityInterceptor on every get.
 */
public final class ConnectivityInterceptorProvider implements Provider {

    public final Provider<ConnectivityManager> connectivityManagerProvider;

    public ConnectivityInterceptorProvider(Provider<ConnectivityManager> connectivityManagerProvider) {
        this.connectivityManagerProvider = connectivityManagerProvider;
    }

    @Override
    public Object get() {
        ConnectivityManager connectivityManager = connectivityManagerProvider.get();

        if (connectivityManager == null) {
            // A null manager fails with its parameter name before the interceptor is built.
            Intrinsics.checkNotNullParameter(connectivityManager, "connectivityManager");
            throw null;
        }

        ConnectivityInterceptor provided = new ConnectivityInterceptor(connectivityManager);
        // Applies the rule that a non-nullable provision cannot yield null. The message is what
        // such a null result would report.
        Checks.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");

        return provided;
    }
}
