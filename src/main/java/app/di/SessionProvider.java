/*
 * Builds a SessionManager from a SharedPreferences and a Gson, both taken from injected providers.
 * SessionAuthProvider takes a SessionManager to build its AuthInterceptor.
 */
package app.di;

import android.content.SharedPreferences;

import app.prefs.SessionManager;

import com.google.gson.Gson;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import shared.util.Checks;

public final class SessionProvider implements Provider {

    public final Provider<SharedPreferences> sharedPreferencesProvider;
    public final Provider<Gson> gsonProvider;

    public SessionProvider(Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        // Both providers are called before either null check, so each dependency is built even if
        // the other one is null. SharedPreferences is checked first.
        SharedPreferences sharedPreferences = sharedPreferencesProvider.get();
        Gson gson = gsonProvider.get();

        if (sharedPreferences == null) {
            Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
            throw null;
        }

        if (gson == null) {
            Intrinsics.checkNotNullParameter(gson, "gson");
            throw null;
        }

        // A new SessionManager is created on each get() call, so two calls give two separate
        // managers.
        SessionManager provided = new SessionManager(sharedPreferences, gson);
        Checks.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");

        return provided;
    }
}
