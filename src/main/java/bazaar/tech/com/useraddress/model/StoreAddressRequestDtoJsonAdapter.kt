/*
 * Converts StoreAddressRequestDto to and from a JSON object with the keys id, address, latitude,
 * longitude and additionalInfo. fromJson reads the object once. It matches each key to its index
 * in options, decodes the value into a local nullable with the string or double adapter, and
 * builds the data class only after endObject. toJson writes the five keys in that fixed order.
 */
package bazaar.tech.com.useraddress.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoreAddressRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StoreAddressRequestDto>() {
    /**
     * The index of each name here is the branch number in fromJson's when, so reordering or
     * inserting a key means renumbering those branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "address", "latitude", "longitude", "additionalInfo")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * One primitive double adapter serves both latitude and longitude, just as one string adapter
     * serves the three text fields.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "latitude")

    override fun fromJson(reader: JsonReader): StoreAddressRequestDto {
        reader.beginObject()
        var id: String? = null
        var address: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var additionalInfo: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that repeats overwrites the earlier value, so {"id":"a","id":"b"}
                    // yields id "b". A decoded null throws here instead of reaching the
                    // missing-property check below.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }

                1 -> {
                    address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "address",
                        "address",
                        reader
                    )
                }

                2 -> {
                    latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "latitude",
                        "latitude",
                        reader
                    )
                }

                3 -> {
                    longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "longitude",
                        "longitude",
                        reader
                    )
                }

                4 -> {
                    additionalInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "additionalInfo",
                        "additionalInfo",
                        reader
                    )
                }

                else -> {
                    // Any key not in options is dropped together with its whole value, nested
                    // objects included, so extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A null here can only mean the key never appeared, since explicit nulls already threw
        // above. The error therefore names the first absent property in declaration order.
        return StoreAddressRequestDto(
            id ?: throw Util.missingProperty("id", "id", reader),
            address ?: throw Util.missingProperty("address", "address", reader),
            latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            additionalInfo ?: throw Util.missingProperty(
                "additionalInfo",
                "additionalInfo",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: StoreAddressRequestDto?) {
        // A null model throws rather than writing JSON null; wrap the adapter with nullSafe() to
        // allow it.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.name("additionalInfo")
        stringAdapter.toJson(writer, value.additionalInfo)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("StoreAddressRequestDto")
        append(')')
    }
}
