/*
 * Converts the optional Address block of a store response to and from JSON with Moshi. Every field
 * is optional: fromJson stores whatever each recognised key holds and builds the Address from the
 * locals once the object ends, so missing keys stay null. toJson writes the five keys in a fixed
 * order.
 */
package bazaar.tech.com.signup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CreateStoreResponseModel_AddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateStoreResponseModel.Address>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "address", "latitude", "longitude", "zoneId",
    )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Uses the boxed Double type so that an absent or null coordinate is held as null rather than
     * as a primitive value.
     */
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

    override fun fromJson(reader: JsonReader): CreateStoreResponseModel.Address {
        var id: String? = null
        var address: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var zoneId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike the other adapters, no branch checks for null, so a JSON null for any key
                // is kept as null and never raises an error.
                0 -> id = stringAdapter.fromJson(reader)
                1 -> address = stringAdapter.fromJson(reader)
                2 -> latitude = doubleAdapter.fromJson(reader)
                3 -> longitude = doubleAdapter.fromJson(reader)
                4 -> zoneId = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped by skipping the name and then the value, which
                    // keeps the reader in step for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreateStoreResponseModel.Address(
            id = id,
            address = address,
            latitude = latitude,
            longitude = longitude,
            zoneId = zoneId,
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateStoreResponseModel.Address?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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

    override fun toString(): String =
        buildString(54) {
            append("GeneratedJsonAdapter(CreateStoreResponseModel.Address)")
        }
}
