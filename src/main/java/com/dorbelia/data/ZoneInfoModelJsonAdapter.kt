/*
 * Reads and writes ZoneInfoModel as a JSON object with four string fields, ucId, townId, zoneId
 * and cityId, using Moshi's streaming reader and writer. fromJson matches names against a prebuilt
 * options table. It rejects explicit nulls as it reads and missing fields once the object closes,
 * and toJson writes all four fields in a fixed order.
 */
package com.dorbelia.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ZoneInfoModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZoneInfoModel>() {

    /**
     * The index of each name here is what selectName returns, so the when branches 0 to 3 must
     * stay in the same order; for example "zoneId" yields 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ucId", "townId", "zoneId",
        "cityId"
    )

    /**
     * One String adapter is shared by all four fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "ucId"
    )

    override fun fromJson(reader: JsonReader): ZoneInfoModel {
        reader.beginObject()
        var ucId: String? = null
        var townId: String? = null
        var zoneId: String? = null
        var cityId: String? = null
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped together with their value, so extra keys in
            // the payload are ignored. A repeated known key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    ucId = stringAdapter.fromJson(reader)
                    // An explicit JSON null throws right away, unlike an absent field, which is
                    // caught only after endObject.
                    if (ucId == null) {
                        throw Util.unexpectedNull("ucId", "ucId", reader)
                    }
                }
                1 -> {
                    townId = stringAdapter.fromJson(reader)
                    if (townId == null) {
                        throw Util.unexpectedNull("townId", "townId", reader)
                    }
                }
                2 -> {
                    zoneId = stringAdapter.fromJson(reader)
                    if (zoneId == null) {
                        throw Util.unexpectedNull("zoneId", "zoneId", reader)
                    }
                }
                3 -> {
                    cityId = stringAdapter.fromJson(reader)
                    if (cityId == null) {
                        throw Util.unexpectedNull("cityId", "cityId", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run after endObject, so key order in the input doesn't matter;
        // {"townId":"1","zoneId":"2","cityId":"3"} reads fully and then fails here on ucId.
        if (ucId == null) {
            throw Util.missingProperty("ucId", "ucId", reader)
        }
        if (townId == null) {
            throw Util.missingProperty("townId", "townId", reader)
        }
        if (zoneId == null) {
            throw Util.missingProperty("zoneId", "zoneId", reader)
        }
        if (cityId == null) {
            throw Util.missingProperty("cityId", "cityId", reader)
        }
        return ZoneInfoModel(
            ucId = ucId,
            townId = townId,
            zoneId = zoneId,
            cityId = cityId
        )
    }

    override fun toJson(writer: JsonWriter, value: ZoneInfoModel?) {
        // A null value is refused rather than written as JSON null; callers that need null output
        // wrap the adapter with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ucId")
        stringAdapter.toJson(writer, value.ucId)
        writer.name("townId")
        stringAdapter.toJson(writer, value.townId)
        writer.name("zoneId")
        stringAdapter.toJson(writer, value.zoneId)
        writer.name("cityId")
        stringAdapter.toJson(writer, value.cityId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ZoneInfoModel)"
    }
}
