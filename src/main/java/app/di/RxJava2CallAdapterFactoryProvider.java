/*
 * One stateless shared INSTANCE serves every request. Each get returns a fresh
 * RxJava2CallAdapterFactory from create(), and it is checked against the non-null provision rule
 * before being returned.
 */
package app.di;

import javax.inject.Provider;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import shared.util.Checks;

public final class RxJava2CallAdapterFactoryProvider implements Provider {
    public static final RxJava2CallAdapterFactoryProvider INSTANCE = new RxJava2CallAdapterFactoryProvider();

    @Override
    public Object get() {
        // Calls run synchronously on the thread that subscribes; presenters pick it with
        // subscribeOn.
        RxJava2CallAdapterFactory provided = RxJava2CallAdapterFactory.create();

        Checks.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
