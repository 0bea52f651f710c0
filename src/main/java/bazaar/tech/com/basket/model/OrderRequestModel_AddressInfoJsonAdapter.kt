/*
 * Reads and writes OrderRequestModel.AddressInfo as a JSON object with four optional fields: two
 * strings and two boxed doubles. fromJson skips unknown keys, leaves any absent key as null, and
 * builds the object with no required-field checks. toJson writes all four keys back.
 */
package bazaar.tech.com.basket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class OrderRequestModel_AddressInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderRequestModel.AddressInfo>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "address",
            "latitude",
            "longitude",
        )

    /**
     * Also used for address. Its nullable String type means a JSON null is kept as null.
     */
    private val idAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * Boxed Double so that latitude and longitude can be null; it is reused for longitude.
     */
    private val latitudeAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType,
            emptySet(),
            "latitude",
        )

    override fun fromJson(reader: JsonReader): OrderRequestModel.AddressInfo {
        var id: String? = null
        var address: String? = null
        var latitude: Double? = null
        var longitude: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // No case checks for null, and a repeated key keeps its last value.
                0 -> id = idAdapter.fromJson(reader)
                1 -> address = idAdapter.fromJson(reader)
                2 -> latitude = latitudeAdapter.fromJson(reader)
                3 -> longitude = latitudeAdapter.fromJson(reader)
                else -> {}
            }
        }
        reader.endObject()
        return OrderRequestModel.AddressInfo(
            id = id,
            address = address,
            latitude = latitude,
            longitude = longitude,
        )
    }

    /**
     * Hands each value, null or not, to the same adapter that reads it.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: OrderRequestModel.AddressInfo?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("address")
        idAdapter.toJson(writer, value_.address)
        writer.name("latitude")
        latitudeAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        latitudeAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrderRequestModel.AddressInfo)"
}
