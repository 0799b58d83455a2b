package app.di;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import shared.util.Checks;

public final class LoggingInterceptorProvider implements Provider {
    public static final LoggingInterceptorProvider INSTANCE = new LoggingInterceptorProvider();

    @Override
    public Object get() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY logs the headers and full bodies of every request and response. Without this line
        // nothing is logged.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        Checks.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");

        return interceptor;
    }
}
