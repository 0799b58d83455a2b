/*
 * Gives the default SharedPreferences for the injected Application, through PreferenceManager.
 * SessionProvider takes a SharedPreferences to build the SessionManager.
 */
package app.di;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import shared.util.Checks;

public final class SharedPreferencesProvider implements Provider {
    public final Provider<Application> applicationProvider;

    public SharedPreferencesProvider(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        Application application = applicationProvider.get();
        // A null Application ends the call with an exception before PreferenceManager is reached.
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        }
        // getDefaultSharedPreferences uses the default preferences file named after the app's
        // package, so callers that pass the same Application read and write the same stored
        // values.
        SharedPreferences provided = PreferenceManager.getDefaultSharedPreferences(application);
        Intrinsics.checkExpressionValueIsNotNull(provided, "PreferenceManager.getDef…dPreferences(application)");

        Checks.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
