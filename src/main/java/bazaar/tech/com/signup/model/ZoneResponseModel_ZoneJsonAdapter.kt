/*
 * Converts between Zone values and JSON objects that have "id" and "name" string keys, using
 * Moshi's streaming reader and writer. fromJson walks the object once, matches each key against a
 * prebuilt options table and keeps the last value seen for each key. It builds a Zone only after
 * both keys are present. toJson writes the two keys in a fixed order, and one string adapter
 * serves both fields.
 */
package bazaar.tech.com.signup.model

import bazaar.tech.com.signup.model.ZoneResponseModel.Zone

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ZoneResponseModel_ZoneJsonAdapter(moshi: Moshi) : JsonAdapter<Zone>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )


    override fun fromJson(reader: JsonReader): Zone {
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 for id, 1 for name), or -1 for any
            // other key, whose name and value are both skipped so unknown fields don't fail
            // parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws here, while an absent key is caught after the
                    // loop; a repeated key overwrites the earlier value.
                    id = (stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "id", "id", reader
                        ))
                }

                1 -> {
                    name = (stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "name", "name", reader
                        ))
                }
            }
        }
        reader.endObject()
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        return Zone(id, name)
    }

    override fun toJson(writer: JsonWriter, value: Zone?) {
        if (value == null) {
            // Null can't be written directly, so callers that need nullable output wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(")
            append("ZoneResponseModel.Zone")
            append(')')
        }

    }
}
