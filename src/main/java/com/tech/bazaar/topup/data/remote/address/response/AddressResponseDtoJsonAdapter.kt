/*
 * Reads and writes AddressResponseDto as a JSON object through Moshi. fromJson walks the object
 * once, stores each recognized key in a nullable local and skips all others. It then checks that
 * id, address, latitude, longitude and city were all present before building the DTO. toJson emits
 * the nine keys in declaration order, id first. Both directions reuse the same three delegate
 * adapters built from the supplied Moshi.
 */
package com.tech.bazaar.topup.data.remote.address.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AddressResponseDto>() {
    /**
     * Index i of this list must match branch i in fromJson; id sits at 0, which shifts every other
     * key up by one compared with the request adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "address", "latitude", "longitude", "city", "zoneId", "cityId", "townId", "ucId",
    )

    /**
     * Serves id, address and city, all of which must end up non-null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "latitude")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "zoneId")

    override fun fromJson(reader: JsonReader): AddressResponseDto {
        var id: String? = null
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
            // -1 means the name is not in options; a duplicated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName(); reader.skipValue()
                }
                // A present but null id fails at once rather than waiting for the missing-field
                // checks below.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> address = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("address", "address", reader)
                2 -> latitude = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                3 -> longitude = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                4 -> city = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("city", "city", reader)
                // The four area ids may be null or absent, and either way they pass through as
                // null.
                5 -> zoneId = nullableStringAdapter.fromJson(reader)
                6 -> cityId = nullableStringAdapter.fromJson(reader)
                7 -> townId = nullableStringAdapter.fromJson(reader)
                8 -> ucId = nullableStringAdapter.fromJson(reader)
                else -> Unit
            }
        }
        reader.endObject()
        // Checks run in argument order, so an object with every field except id throws on id
        // before anything else is considered.
        return AddressResponseDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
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

    override fun toJson(writer: JsonWriter, value: AddressResponseDto?) {
        // Writing a null DTO is rejected; a nullSafe() wrapper is needed to emit JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); stringAdapter.toJson(writer, value.id)
        writer.name("address"); stringAdapter.toJson(writer, value.address)
        writer.name("latitude"); doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude"); doubleAdapter.toJson(writer, value.longitude)
        writer.name("city"); stringAdapter.toJson(writer, value.city)
        // With default writer settings, a null zoneId is omitted rather than written as null, and
        // the same holds for the three ids after it.
        writer.name("zoneId"); nullableStringAdapter.toJson(writer, value.zoneId)
        writer.name("cityId"); nullableStringAdapter.toJson(writer, value.cityId)
        writer.name("townId"); nullableStringAdapter.toJson(writer, value.townId)
        writer.name("ucId"); nullableStringAdapter.toJson(writer, value.ucId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AddressResponseDto)"
}
