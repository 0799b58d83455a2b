/*
 * Creates an OkHttp disk cache in the cache directory of the Application that the injected
 * provider returns. Each get() call builds a new Cache object over that directory.
 */
package app.di;

import android.app.Application;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Cache;

import shared.util.Checks;

public final class CacheProvider implements Provider {
    public final Provider<Application> applicationProvider;

    public CacheProvider(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        Application application = applicationProvider.get();
        // A null Application ends the call with an exception before getCacheDir is reached, so no
        // cache is created without a context.
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        }

        // 10 MiB HTTP cache in the app's cache directory
        Cache provided = new Cache(application.getCacheDir(), 10485760);

        Checks.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
