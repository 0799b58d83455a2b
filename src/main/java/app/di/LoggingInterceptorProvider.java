package app.di;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import shared.util.Checks;

public final class LoggingInterceptorProvider implements Provider {
    public static final LoggingInterceptorProvider INSTANCE = new LoggingInterceptorProvider();

    @Override
    public Object get() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BASIC logs each request and response line (method, URL, status, size) and no headers or
        // bodies, so passwords and tokens stay out of the log. Without this line nothing is logged.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        Checks.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");

        return interceptor;
    }
}
