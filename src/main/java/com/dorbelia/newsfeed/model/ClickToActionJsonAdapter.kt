/*
 * Converts ClickToAction to and from a JSON object with the keys name, action and meta. fromJson
 * gathers the fields into nullable locals while it walks the object. It builds the instance only
 * after the object closes, and fails through Moshi's errors when name or action is null or absent.
 * toJson writes all three keys in a fixed order.
 */
package com.dorbelia.newsfeed.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class ClickToActionJsonAdapter(moshi: Moshi) : JsonAdapter<ClickToAction>() {
    /**
     * selectName returns this key's index: 0 for name, 1 for action, 2 for meta, and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "action", "meta")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )
    /**
     * Its type is nullable, so a null or missing meta simply stays null instead of failing.
     */
    private val mapAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java, String::class.java
        ),
        emptySet(), "meta"
    )

    override fun toString(): String {
        return buildString(35) { append("GeneratedJsonAdapter(ClickToAction)") }
    }

    override fun fromJson(reader: JsonReader): ClickToAction {
        var name: String? = null
        var action: String? = null
        var meta: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so {"name":"a","name":"b"} keeps
                // "b".
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> action = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("action", "action", reader)
                2 -> meta = mapAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped with their values, so {"x":1,...} parses as if x
                    // were absent.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only here, so {"action":"open"} throws missingProperty for
        // name.
        return ClickToAction(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            action = action ?: throw Util.missingProperty("action", "action", reader),
            meta = meta
        )
    }

    override fun toJson(writer: JsonWriter, value: ClickToAction?) {
        // Null values are rejected outright, so nullable fields must use a nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        // The meta key is written even when value.meta is null.
        writer.name("meta")
        mapAdapter.toJson(writer, value.meta)
        writer.endObject()
    }
}
