/*
 * Converts CreateStoreResponseModel to and from JSON with Moshi. fromJson walks the object once
 * and sends each recognised key to a string adapter, a nullable string adapter or the nested
 * Address adapter, holding the values in locals until endObject. Only then does it require that
 * id, phoneNumber, status and customerChannel were present, and it builds the model. storeName,
 * ownerName and address may be absent or null. toJson writes the seven keys in the same order as
 * the options table.
 */
package bazaar.tech.com.signup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateStoreResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<CreateStoreResponseModel>() {

    /**
     * Index order here drives the when in fromJson, from 0 for id through 6 for customerChannel;
     * adding a key means adding a branch with the matching index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "ownerName", "phoneNumber", "address", "status", "customerChannel",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Requested for the same String type as stringAdapter but typed nullable, for the keys where a
     * JSON null is accepted and stored.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "storeName")

    private val addressAdapter: JsonAdapter<CreateStoreResponseModel.Address?> =
        moshi.adapter(CreateStoreResponseModel.Address::class.java, emptySet(), "address")

    override fun fromJson(reader: JsonReader): CreateStoreResponseModel {
        var id: String? = null
        var storeName: String? = null
        var ownerName: String? = null
        var phone: String? = null
        var address: CreateStoreResponseModel.Address? = null
        var status: String? = null
        var customerChannel: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Duplicate keys overwrite the earlier value, because each branch simply
                    // reassigns its local.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }

                1 -> storeName = nullableStringAdapter.fromJson(reader)

                2 -> ownerName = nullableStringAdapter.fromJson(reader)

                3 -> {
                    // The error names both the Kotlin property and the JSON key, phone and
                    // phoneNumber, because the two differ.
                    phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "phone", "phoneNumber", reader
                    )
                }

                // The Address adapter consumes the whole nested object, which leaves the reader
                // positioned at the next key of the outer object.
                4 -> address = addressAdapter.fromJson(reader)

                5 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status", "status", reader
                    )
                }

                6 -> {
                    customerChannel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "customerChannel", "customerChannel", reader
                    )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared is reported only here, after the object is fully
        // read, so key order in the input does not matter.
        return CreateStoreResponseModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            storeName = storeName,
            ownerName = ownerName,
            phone = phone ?: throw Util.missingProperty("phone", "phoneNumber", reader),
            address = address,
            status = status ?: throw Util.missingProperty("status", "status", reader),
            customerChannel = customerChannel ?: throw Util.missingProperty(
                "customerChannel",
                "customerChannel",
                reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateStoreResponseModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.storeName)
        writer.name("ownerName")
        nullableStringAdapter.toJson(writer, value.ownerName)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phone)
        writer.name("address")
        // The nested address is delegated back to the Address adapter, so its output shape is
        // defined there.
        addressAdapter.toJson(writer, value.address)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("customerChannel")
        stringAdapter.toJson(writer, value.customerChannel)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(CreateStoreResponseModel)")
        }
}
