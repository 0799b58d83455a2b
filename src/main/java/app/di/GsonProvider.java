package app.di;

import com.ixrera.pupr.base.di.BaseModule;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Collection;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import shared.util.Checks;

/**
 * Builds Gson with the injected adapter registered as a type-hierarchy adapter for every
 * Collection subtype.
 */
public final class GsonProvider implements Provider {

    public final Provider<BaseModule.CollectionAdapter> collectionAdapterProvider;

    public GsonProvider(Provider<BaseModule.CollectionAdapter> collectionAdapterProvider) {
        this.collectionAdapterProvider = collectionAdapterProvider;
    }

    @Override
    public Object get() {
        BaseModule.CollectionAdapter collectionAdapter = collectionAdapterProvider.get();

        if (collectionAdapter == null) {
            Intrinsics.checkNotNullParameter(collectionAdapter, "collectionAdapter");
            throw null;
        }

        // The collection adapter is registered for the whole Collection hierarchy. Nulls are
        // written out and HTML characters are left unescaped.
        Gson gson = new GsonBuilder()
                .registerTypeHierarchyAdapter(Collection.class, collectionAdapter)
                .serializeNulls()
                .disableHtmlEscaping()
                .create();

        Intrinsics.checkExpressionValueIsNotNull(gson, "gsonBuilder.create()");

        Checks.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");

        return gson;
    }
}
