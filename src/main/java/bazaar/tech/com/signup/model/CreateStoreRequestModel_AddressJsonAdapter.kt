/*
 * Reads and writes the Address nested inside a store request in the same way as the outer adapter:
 * names are matched by index, values are decoded into nullable locals, and all five are then
 * checked as required. Encoding writes the five keys in declaration order.
 */
package bazaar.tech.com.signup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class CreateStoreRequestModel_AddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateStoreRequestModel.Address>() {
    /**
     * Order must match the branch numbers below, for example "latitude" is 2.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "address", "latitude", "longitude", "zoneId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Double::class.javaPrimitiveType is the primitive double class; the !! cannot fail since
     * Double always has a primitive form.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "latitude")

    override fun fromJson(reader: JsonReader): CreateStoreRequestModel.Address? {
        var id: String? = null
        var address: String? = null
        // Boxed here only so null can mark an absent key; the model stores both coordinates as
        // non-null doubles.
        var latitude: Double? = null
        var longitude: Double? = null
        var zoneId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)

                1 ->
                    address =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("address", "address", reader)

                2 ->
                    latitude =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("latitude", "latitude", reader)

                3 ->
                    longitude =
                        doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("longitude", "longitude", reader)

                4 ->
                    zoneId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("zoneId", "zoneId", reader)

                -1 -> {
                    // An unmatched key is not consumed by selectName, so its name and value are
                    // skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key, for example no "zoneId", throws missingProperty for that field instead of
        // building a partial address.
        return CreateStoreRequestModel.Address(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            address = address ?: throw Util.missingProperty("address", "address", reader),
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            zoneId = zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CreateStoreRequestModel.Address?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both coordinates are written through the primitive adapter as JSON numbers.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value.longitude)
        writer.name("zoneId")
        stringAdapter.toJson(writer, value.zoneId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CreateStoreRequestModel.Address)"
    }
}
