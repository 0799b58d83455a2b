/*
 * Supplies a new BaseModule.CollectionAdapter on each get() call through the shared INSTANCE.
 * GsonProvider registers an adapter of this type for the whole Collection hierarchy.
 */
package app.di;

import com.ixrera.pupr.base.di.BaseModule;

import javax.inject.Provider;

import shared.util.Checks;

public final class CollectionAdapterProvider implements Provider {
    public static final CollectionAdapterProvider INSTANCE = new CollectionAdapterProvider();

    @Override
    public Object get() {
        BaseModule.CollectionAdapter collectionAdapter = new BaseModule.CollectionAdapter();

        Checks.checkNotNull(collectionAdapter, "Cannot return null from a non-@Nullable @Provides method");
        return collectionAdapter;
    }
}
