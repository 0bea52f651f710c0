/*
 * Converts ZoneInfoModel to and from a JSON object with four required string fields, using Moshi's
 * streaming reader and writer. Decoding matches each name against a fixed option table and holds
 * each field in a local variable, then builds the model only after the whole object has been read.
 * Encoding writes the same four names in a fixed order through one shared string adapter.
 */
package com.dorbelia.database

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ZoneInfoModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ZoneInfoModel>() {

    /**
     * The indexes 0 to 3 that selectName returns map to the branches in fromJson, so this order
     * must stay in step with them.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("ucId", "townId", "zoneId", "cityId")

    /**
     * One string adapter serves all four fields, and the field name passed here only labels error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ucId")

    override fun fromJson(reader: JsonReader): ZoneInfoModel {
        reader.beginObject()
        var ucId: String? = null
        var townId: String? = null
        var zoneId: String? = null
        var cityId: String? = null

        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped along with their values, and a repeated key
            // overwrites the value read before it.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here, while an absent key fails later as a missing
                // property.
                0 -> ucId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ucId", "ucId", reader)
                1 -> townId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("townId", "townId", reader)
                2 -> zoneId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneId", "zoneId", reader)
                3 -> cityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cityId", "cityId", reader)
            }
        }
        reader.endObject()
        return ZoneInfoModel(
            ucId = ucId ?: throw Util.missingProperty("ucId", "ucId", reader),
            townId = townId ?: throw Util.missingProperty("townId", "townId", reader),
            zoneId = zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
            cityId = cityId ?: throw Util.missingProperty("cityId", "cityId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ZoneInfoModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ucId")
        stringAdapter.toJson(writer, value_.ucId)
        writer.name("townId")
        stringAdapter.toJson(writer, value_.townId)
        writer.name("zoneId")
        stringAdapter.toJson(writer, value_.zoneId)
        writer.name("cityId")
        stringAdapter.toJson(writer, value_.cityId)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(capacity = 35) {
            append("GeneratedJsonAdapter(")
            append("ZoneInfoModel")
            append(')')
        }
    }
}
