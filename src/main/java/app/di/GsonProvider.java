package app.di;

import com.ixrera.pupr.base.di.BaseModule$CollectionAdapter;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import shared.util.Checks;

/**
 * Builds Gson with default settings plus the injected adapter for every Collection subtype, the
 * same as registering a type-hierarchy adapter on a builder.
 */
public final class GsonProvider implements Provider {

    public final Provider<BaseModule$CollectionAdapter> collectionAdapterProvider;

    public GsonProvider(Provider<BaseModule$CollectionAdapter> collectionAdapterProvider) {
        this.collectionAdapterProvider = collectionAdapterProvider;
    }

    @Override
    public Object get() {
        BaseModule$CollectionAdapter collectionAdapter = collectionAdapterProvider.get();

        if (collectionAdapter == null) {
            Intrinsics.throwParameterIsNullException("collectionAdapter");
            throw null;
        }

        // Defaults: no field exclusions, Java field names kept as written, and longs written as
        // JSON numbers.
        Excluder excluder = Excluder.DEFAULT;
        LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        ArrayList<TypeAdapterFactory> factories = new ArrayList<>();
        ArrayList hierarchyFactories = new ArrayList<>();

        // The collection adapter is registered for the whole Collection hierarchy
        Checks.checkArgument(true);
        boolean isDeserializer = (Object) collectionAdapter instanceof JsonDeserializer;
        hierarchyFactories.add(new TreeTypeAdapter.SingleTypeFactory(collectionAdapter, null, false, Collection.class));
        // Only an adapter that is itself a TypeAdapter also goes into the plain factory list.
        if ((Object) collectionAdapter instanceof TypeAdapter) {
            factories.add(TypeAdapters.newTypeHierarchyFactory(Collection.class, (TypeAdapter) (Object) collectionAdapter));
        }

        // Each list is reversed so that later registrations win. Example: for an adapter that is
        // not a TypeAdapter, capacity is 0 + 1 + 3 = 4, and only the hierarchy factory is added.
        int size = factories.size();
        int capacity = hierarchyFactories.size() + size + 3;
        ArrayList<TypeAdapterFactory> allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);

        // A null date pattern with both styles 2, which is DateFormat.DEFAULT, adds no custom date
        // adapter.
        Gson gson = new Gson(excluder, fieldNamingPolicy, instanceCreators, true, false, false, false, false, false,
                false, longSerializationPolicy, null, 2, 2, factories, hierarchyFactories, allFactories);

        Intrinsics.checkExpressionValueIsNotNull(gson, "gsonBuilder.create()");

        Checks.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");

        return gson;
    }
}
