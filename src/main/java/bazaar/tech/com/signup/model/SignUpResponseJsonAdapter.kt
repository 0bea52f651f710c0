/*
 * Reads and writes SignUpResponse as a flat JSON object of ten keys: nine strings and one nested
 * address object. fromJson fills one nullable local per key, in whatever order the keys arrive.
 * After endObject it passes all ten to the constructor and turns any local that is still null into
 * an error. toJson emits the keys in declared order, using a single string adapter for the nine
 * string keys and a separate adapter for the address.
 */
package bazaar.tech.com.signup.model

import com.dorbelia.model.StoreAddressInfoDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SignUpResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SignUpResponse>() {
    public override fun fromJson(reader: JsonReader): SignUpResponse {
        var storeId: String? = null
        var storeName: String? = null
        var authToken: String? = null
        var refreshToken: String? = null
        var expiresAt: String? = null
        var ownerName: String? = null
        var phone: String? = null
        var address: StoreAddressInfoDto? = null
        var status: String? = null
        var customerChannel: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The branch numbers mirror the key order in options: "storeId" is 0, "address" is 7
            // and "customerChannel" is 9. Inserting a name anywhere in options shifts every later
            // index, so these branches must be renumbered with it.
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys beyond these ten are discarded, name first and then value, so extra
                    // fields in the input don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null fails at once through unexpectedNull, which names the key
                // and the reader's position, instead of waiting for the final check.
                0 -> storeId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "storeId", "storeId", reader
                )

                1 -> storeName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "storeName", "storeName", reader
                )

                2 -> authToken = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "authToken", "authToken", reader
                )

                3 -> refreshToken = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "refreshToken", "refreshToken", reader
                )

                4 -> expiresAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "expiresAt", "expiresAt", reader
                )

                5 -> ownerName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "ownerName", "ownerName", reader
                )

                6 -> phone = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "phone", "phone", reader
                )

                // The address adapter reads the entire nested value before the loop moves on to
                // the next key.
                7 -> address = addressAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "address", "address", reader
                )

                8 -> status = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "status", "status", reader
                )

                9 -> customerChannel = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "customerChannel", "customerChannel", reader
                )
            }
        }
        reader.endObject()
        // The checks run in argument order, so an input holding only storeName reports storeId
        // first. Duplicate keys matter here only in that the last value read is the one used.
        return SignUpResponse(
            storeId = storeId ?: throw missingProperty("storeId", "storeId", reader),
            storeName = storeName ?: throw missingProperty("storeName", "storeName", reader),
            authToken = authToken ?: throw missingProperty("authToken", "authToken", reader),
            refreshToken = refreshToken ?: throw missingProperty(
                "refreshToken", "refreshToken", reader
            ),
            expiresAt = expiresAt ?: throw missingProperty("expiresAt", "expiresAt", reader),
            ownerName = ownerName ?: throw missingProperty("ownerName", "ownerName", reader),
            phone = phone ?: throw missingProperty("phone", "phone", reader),
            address = address ?: throw missingProperty("address", "address", reader),
            status = status ?: throw missingProperty("status", "status", reader),
            customerChannel = customerChannel ?: throw missingProperty(
                "customerChannel", "customerChannel", reader
            )
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SignUpResponse?) {
        if (value_ == null) {
            // To write a null response, the adapter must be wrapped with nullSafe(); this one
            // throws before any output, so nothing is written to the writer.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("storeId")
        stringAdapter.toJson(writer, value_.storeId)
        writer.name("storeName")
        stringAdapter.toJson(writer, value_.storeName)
        writer.name("authToken")
        stringAdapter.toJson(writer, value_.authToken)
        writer.name("refreshToken")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.name("expiresAt")
        stringAdapter.toJson(writer, value_.expiresAt)
        writer.name("ownerName")
        stringAdapter.toJson(writer, value_.ownerName)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("address")
        // The address is delegated to its own adapter, which produces a nested object between
        // phone and status.
        addressAdapter.toJson(writer, value_.address)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("customerChannel")
        stringAdapter.toJson(writer, value_.customerChannel)
        writer.endObject()
    }

    /**
     * These names must stay in step with the branch indexes in fromJson and with the literal names
     * written in toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "storeId", "storeName", "authToken", "refreshToken", "expiresAt", "ownerName", "phone",
        "address", "status", "customerChannel"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "storeId"
    )

    private val addressAdapter: JsonAdapter<StoreAddressInfoDto> =
        moshi.adapter<StoreAddressInfoDto>(
            StoreAddressInfoDto::class.java, emptySet(), "address"
        )

    /**
     * Capacity 36 fits the label exactly: 21 characters up to the opening parenthesis, 14 for
     * SignUpResponse and 1 for the closing one.
     */
    public override fun toString(): String = buildString(capacity = 36) {
        append("GeneratedJsonAdapter(SignUpResponse)")
    }
}
