/*
 * Converts a ZoneDetailsModel to and from a JSON object of four nested Zone objects, keyed city,
 * zone, town and uc. fromJson fills one local per key, skips unknown keys, and then requires all
 * four to be present. toJson writes them in that same order. Each nested object goes through the
 * single Zone adapter taken from Moshi.
 */
package com.tech.bazaar.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ZoneDetailsModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ZoneDetailsModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "city",
        "zone",
        "town",
        "uc"
    )

    /**
     * Shared by all four keys because every field has the same Zone type.
     */
    private val zoneAdapter: JsonAdapter<ZoneDetailsModel.Zone> =
        moshi.adapter(ZoneDetailsModel.Zone::class.java, emptySet(), "city")

    override fun toString(): String = "GeneratedJsonAdapter(${"ZoneDetailsModel"})"

    override fun fromJson(reader: JsonReader): ZoneDetailsModel {
        var city: ZoneDetailsModel.Zone? = null
        var zone: ZoneDetailsModel.Zone? = null
        var town: ZoneDetailsModel.Zone? = null
        var uc: ZoneDetailsModel.Zone? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for any of the four keys fails at once with unexpectedNull,
                // before the rest of the object is read.
                0 -> city = zoneAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("city", "city", reader)

                1 -> zone = zoneAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("zone", "zone", reader)

                2 -> town = zoneAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("town", "town", reader)

                3 -> uc = zoneAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("uc", "uc", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value after an unknown name is skipped whole, nested objects included,
                    // so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and fails here with missingProperty; for
        // a duplicate key, the last value read wins.
        return ZoneDetailsModel(
            city = city ?: throw Util.missingProperty("city", "city", reader),
            zone = zone ?: throw Util.missingProperty("zone", "zone", reader),
            town = town ?: throw Util.missingProperty("town", "town", reader),
            uc = uc ?: throw Util.missingProperty("uc", "uc", reader)
        )
    }

    /**
     * Refuses null input; otherwise each Zone is written through zoneAdapter, so its fields follow
     * that adapter.
     */
    override fun toJson(writer: JsonWriter, value_: ZoneDetailsModel?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("city")
        zoneAdapter.toJson(writer, value_.city)

        writer.name("zone")
        zoneAdapter.toJson(writer, value_.zone)

        writer.name("town")
        zoneAdapter.toJson(writer, value_.town)

        writer.name("uc")
        zoneAdapter.toJson(writer, value_.uc)

        writer.endObject()
    }
}
