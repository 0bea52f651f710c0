/*
 * Converts CnicInfoModel to and from JSON with Moshi, without reflection. fromJson walks the
 * object once, matches each key against the options list and routes every value through one shared
 * String adapter. toJson writes the four keys in a fixed order. The key positions in options must
 * stay in step with the branch numbers in fromJson.
 */
package com.tech.bazaar.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CnicInfoModelJsonAdapter(moshi: Moshi) : JsonAdapter<CnicInfoModel>() {

    /**
     * Positions here are the branch numbers in fromJson: 0 is backImageId, 1 nationalId, 2
     * frontImageId, 3 userImageId.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "backImageId",
            "nationalId",
            "frontImageId",
            "userImageId"
        )
    /**
     * One String adapter serves all four fields, since they share the same type and nullability.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "backImgId"
        )

    override fun fromJson(reader: JsonReader): CnicInfoModel {
        var backImgId: String? = null
        var cnicNumber: String? = null
        var frontImgId: String? = null
        var userImgId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName returns -1 for unknown keys; the name and its whole value must
                    // both be consumed, or the next hasNext would start in the middle of a value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> backImgId = stringAdapter.fromJson(reader)
                1 -> cnicNumber = stringAdapter.fromJson(reader)
                2 -> frontImgId = stringAdapter.fromJson(reader)
                3 -> userImgId = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Keys that never appeared stay null; a repeated key keeps its last value.
        return CnicInfoModel(
            backImgId,
            cnicNumber,
            frontImgId,
            userImgId
        )
    }

    override fun toJson(writer: JsonWriter, value: CnicInfoModel?) {
        // A null model is rejected here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("backImageId")
        stringAdapter.toJson(writer, value.backImgId)
        writer.name("nationalId")
        stringAdapter.toJson(writer, value.cnicNumber)
        writer.name("frontImageId")
        stringAdapter.toJson(writer, value.frontImgId)
        writer.name("userImageId")
        stringAdapter.toJson(writer, value.userImgId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CnicInfoModel)"
    }
}
