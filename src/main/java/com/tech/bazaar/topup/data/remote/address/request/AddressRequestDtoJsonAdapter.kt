/*
 * Converts AddressRequestDto to and from JSON objects with Moshi. fromJson reads keys in any order
 * into nullable locals by matching each against the options table. It then builds the DTO once the
 * object closes, and fails if a required field is missing or null. toJson writes all eight keys in
 * a fixed order. Both directions share three delegate adapters taken from the Moshi instance
 * passed in.
 */
package com.tech.bazaar.topup.data.remote.address.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AddressRequestDto>() {
    /**
     * A key's position here is its branch number in fromJson, so reordering or inserting a key
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "address", "latitude", "longitude", "city", "zoneId", "cityId", "townId", "ucId",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "address")
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "latitude")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "zoneId")

    override fun fromJson(reader: JsonReader): AddressRequestDto {
        var address: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var city: String? = null
        var zoneId: String? = null
        var cityId: String? = null
        var townId: String? = null
        var ucId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a key not listed there; a key
            // seen twice keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are consumed and dropped, so extra fields do
                    // not fail the read.
                    reader.skipName(); reader.skipValue()
                }
                // A JSON null for a required field fails here, while an absent one is only caught
                // after the loop.
                0 -> address = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("address", "address", reader)
                1 -> latitude = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                2 -> longitude = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                3 -> city = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("city", "city", reader)
                // Optional ids accept null and stay null if their key never appears.
                4 -> zoneId = nullableStringAdapter.fromJson(reader)
                5 -> cityId = nullableStringAdapter.fromJson(reader)
                6 -> townId = nullableStringAdapter.fromJson(reader)
                7 -> ucId = nullableStringAdapter.fromJson(reader)
                else -> Unit
            }
        }
        reader.endObject()
        // Example: {"address":"A","latitude":1.5,"longitude":2.0,"city":"C","foo":1} gives a DTO
        // with all four ids null, while the same object without "city" throws here.
        return AddressRequestDto(
            address = address ?: throw Util.missingProperty("address", "address", reader),
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            city = city ?: throw Util.missingProperty("city", "city", reader),
            zoneId = zoneId,
            cityId = cityId,
            townId = townId,
            ucId = ucId,
        )
    }

    override fun toJson(writer: JsonWriter, value: AddressRequestDto?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("address"); stringAdapter.toJson(writer, value.address)
        writer.name("latitude"); doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude"); doubleAdapter.toJson(writer, value.longitude)
        writer.name("city"); stringAdapter.toJson(writer, value.city)
        // Unless the writer serializes nulls, a null id leaves its key out of the output entirely.
        writer.name("zoneId"); nullableStringAdapter.toJson(writer, value.zoneId)
        writer.name("cityId"); nullableStringAdapter.toJson(writer, value.cityId)
        writer.name("townId"); nullableStringAdapter.toJson(writer, value.townId)
        writer.name("ucId"); nullableStringAdapter.toJson(writer, value.ucId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddressRequestDto)"
}
