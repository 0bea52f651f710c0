/*
 * Reads and writes Feature as a JSON object with the keys "name" and "isEnabled". Both keys are
 * required. fromJson throws on an explicit null straight away, and for a missing key only after
 * the whole object has been read. Unknown keys are skipped. Feature declares no defaults, so no
 * mask or reflective constructor is needed. toJson writes both keys and throws on a null value.
 */
package com.tech.bazaar.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FeatureJsonAdapter(moshi: Moshi) : JsonAdapter<Feature>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "isEnabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "featureName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isEnabled")

    override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(Feature)") }

    override fun fromJson(reader: JsonReader): Feature {
        var featureName: String? = null
        var isEnabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // The JSON key "name" fills featureName, and the error names both the property and
                // the JSON key. If a key repeats, the last value read wins.
                0 -> featureName = this.stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("featureName", "name", reader)
                1 -> isEnabled = this.booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("isEnabled", "isEnabled", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks for missing keys run only after endObject, so a required key that appears
        // late in the object still counts.
        return Feature(
            featureName = featureName ?: throw Util.missingProperty("featureName", "name", reader),
            isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Feature?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, value.featureName)
        writer.name("isEnabled")
        this.booleanAdapter.toJson(writer, value.isEnabled)
        writer.endObject()
    }
}
