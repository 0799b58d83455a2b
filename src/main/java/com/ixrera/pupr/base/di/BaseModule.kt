/*
 * Gson serializer that writes an empty collection as null and any other collection as a JSON
 * array. Each null element becomes JsonNull, and each other element is serialized by its runtime
 * class rather than the declared element type.
 */
package com.ixrera.pupr.base.di

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class BaseModule {

    class CollectionAdapter : JsonSerializer<Collection<Any?>> {
        override fun serialize(
                src: Collection<Any?>,
                typeOfSrc: Type,
                context: JsonSerializationContext
        ): JsonElement? {
            // Empty collections serialize to null.
            val array = if (src.isEmpty()) null else JsonArray()
            for (item in src) {
                // The loop body runs only when src is non-empty, so array is non-null here.
                // Passing item.javaClass makes Gson write the fields of the element's actual
                // subclass.
                array!!.add(
                    if (item == null) JsonNull.INSTANCE
                    else
                        context.serialize(
                            item,
                            item.javaClass
                        )
                )
            }
            return array
        }

    }

}
