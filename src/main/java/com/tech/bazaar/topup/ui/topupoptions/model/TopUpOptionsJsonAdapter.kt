/*
 * Converts TopUpOptions to and from a JSON object whose only recognised key, list, holds an array
 * of TopUpOptionsDetail handled by the Moshi adapter for that element type. Other keys are
 * skipped, and a missing or null list makes reading throw.
 */
package com.tech.bazaar.topup.ui.topupoptions.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class TopUpOptionsJsonAdapter(moshi: Moshi) : JsonAdapter<TopUpOptions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")
    
    /**
     * The type is built as a parameterized MutableList of TopUpOptionsDetail so Moshi resolves a
     * collection adapter for that element type.
     */
    private val listAdapter: JsonAdapter<List<TopUpOptionsDetail>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java, TopUpOptionsDetail::class.java
            ), emptySet(), "list"
        )
    
    override fun toString(): String = "GeneratedJsonAdapter(TopUpOptions)"
    
    override fun fromJson(reader: JsonReader): TopUpOptions {
        reader.beginObject()
        var list: List<TopUpOptionsDetail>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> list = listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("list", "list", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TopUpOptions(
            list ?: throw Util.missingProperty("list", "list", reader)
        )
    }
    
    /**
     * The list key is always written, and an empty list appears as an empty JSON array.
     */
    override fun toJson(writer: JsonWriter, value: TopUpOptions?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("list")
        listAdapter.toJson(writer, value.list)
        writer.endObject()
    }
}
