/*
 * Moshi adapter for the nested Address object. fromJson matches four keys and requires each one to
 * be present and non-null. toJson writes them back in the same order.
 */
package bazaar.tech.com.signup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateStoreRequestForConsumerModel_AddressJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateStoreRequestForConsumerModel.Address>() {
    /**
     * Indices 0 to 3 here match the branches in fromJson's when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "latitude", "longitude", "zoneId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "address")
    /**
     * Double::class.javaPrimitiveType is never null for Double, so the !! cannot fail; latitude
     * and longitude share this one adapter.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "latitude")

    /**
     * Values are buffered in nullable locals until the object ends, because keys can arrive in any
     * order.
     */
    override fun fromJson(reader: JsonReader): CreateStoreRequestForConsumerModel.Address {
        reader.beginObject()
        var address: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var zoneId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
                // A JSON null coordinate throws instead of becoming 0.0.
                1 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                2 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                3 -> zoneId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneId", "zoneId", reader)
                -1 -> {
                    // Unknown keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported only after the whole object has been consumed. For example, an
        // object with only address and latitude fails on longitude, the first absent key checked.
        return CreateStoreRequestForConsumerModel.Address(
            address = address ?: throw Util.missingProperty("address", "address", reader),
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
            zoneId = zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateStoreRequestForConsumerModel.Address?) {
        // A null Address is rejected; use nullSafe() to write nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.name("zoneId")
        stringAdapter.toJson(writer, value_.zoneId)
        writer.endObject()
    }

    /**
     * The capacity 64 is the 56-character outer adapter string plus the 8 characters of
     * ".Address".
     */
    override fun toString(): String =
        buildString(64) { append("GeneratedJsonAdapter(CreateStoreRequestForConsumerModel.Address)") }
}
