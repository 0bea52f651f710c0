/*
 * Reads and writes FenriMexModel as a JSON object with three required string keys: nationalId,
 * frontImageId and backImageId. fromJson matches each key to its options index and collects the
 * values into nullable locals. It constructs the model only after checking that all three keys
 * were seen, and toJson emits the keys in the same fixed order. The image fields have different
 * property and JSON names, and the error messages report both.
 */
package bazaar.tech.com.usercnic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class FenriMexModelJsonAdapter(moshi: Moshi) : JsonAdapter<FenriMexModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "nationalId", "frontImageId", "backImageId"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "nationalId"
    )


    override fun fromJson(reader: JsonReader): FenriMexModel {
        var nationalId: String? = null
        var frontCnicImageId: String? = null
        var backCnicImageId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the options order: 0 nationalId, 1 frontImageId, 2 backImageId; -1
            // marks an unknown key, which is skipped along with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    nationalId = (stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "nationalId", "nationalId", reader
                        ))
                }

                1 -> {
                    // Errors name both the Kotlin property (frontCnicImageId) and the JSON key
                    // (frontImageId), so either name can be searched.
                    frontCnicImageId = (stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "frontCnicImageId", "frontImageId", reader
                        ))
                }

                2 -> {
                    backCnicImageId = (stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "backCnicImageId", "backImageId", reader
                        ))
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order, so with several keys missing the exception names
        // the first, e.g. nationalId before frontImageId.
        if (nationalId == null) {
            throw Util.missingProperty("nationalId", "nationalId", reader)
        }
        if (frontCnicImageId == null) {
            throw Util.missingProperty("frontCnicImageId", "frontImageId", reader)
        }
        if (backCnicImageId == null) {
            throw Util.missingProperty("backCnicImageId", "backImageId", reader)
        }
        return FenriMexModel(
            nationalId = nationalId,
            frontCnicImageId = frontCnicImageId,
            backCnicImageId = backCnicImageId,
        )
    }

    override fun toJson(writer: JsonWriter, value: FenriMexModel?) {
        if (value == null) {
            // Null can't be written directly; wrap the adapter with nullSafe() for nullable
            // output.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nationalId")
        stringAdapter.toJson(writer, value.nationalId)
        writer.name("frontImageId")
        stringAdapter.toJson(writer, value.frontCnicImageId)
        writer.name("backImageId")
        stringAdapter.toJson(writer, value.backCnicImageId)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(")
            append("FenriMexModel")
            append(')')
        }
    }
}
