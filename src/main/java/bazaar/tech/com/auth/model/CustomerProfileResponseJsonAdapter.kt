/*
 * Converts CustomerProfileResponse to and from a JSON object with thirteen named keys. fromJson
 * accepts the names in any order, keeps each value in a nullable local, and after endObject builds
 * the profile, throwing if any key other than partnerChannels was absent. The nested address goes
 * through its own adapter, which consumes the whole inner object so the outer loop resumes at the
 * next name. toJson writes all thirteen keys in the order of the options table.
 */
package bazaar.tech.com.auth.model

import bazaar.tech.com.signup.model.PartnerChannel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CustomerProfileResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerProfileResponse>() {
    /**
     * Positions here are the branch numbers in fromJson: "address" is 5, "partnerChannels" is 9
     * and "incomeTaxStatus" is 12; adding or reordering a name needs the when to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "email", "firstName",
            "lastName", "phone", "address", "status", "imageId", "customerChannel",
            "partnerChannels", "storeImageId", "ntn", "incomeTaxStatus")

    /**
     * This single String adapter serves every string field, not only id; each caller rejects a
     * null result itself.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Looked up for the nested Address type; any exception it throws on a bad address passes
     * straight out of fromJson.
     */
    private val addressAdapter: JsonAdapter<CustomerProfileResponse.Address> =
            moshi.adapter(CustomerProfileResponse.Address::class.java, emptySet(), "address")

    /**
     * Types.newParameterizedType makes the lookup for List<PartnerChannel> rather than a raw List.
     */
    private val partnerChannelsAdapter: JsonAdapter<List<PartnerChannel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            PartnerChannel::class.java), emptySet(), "partnerChannels")

    /**
     * Every local starts null and each known name overwrites its local, so a key repeated in the
     * input keeps its last value.
     */
    public override fun fromJson(reader: JsonReader): CustomerProfileResponse {
        var id: String? = null
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var phone: String? = null
        var address: CustomerProfileResponse.Address? = null
        var status: String? = null
        var imageId: String? = null
        var customerChannel: String? = null
        var partnerChannels: List<PartnerChannel>? = null
        var storeImageId: String? = null
        var ntn: String? = null
        var incomeTaxStatus: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required key throws here at once, naming the property and
                // the reader path.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> email = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)
                2 -> firstName = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "firstName", reader)
                3 -> lastName = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName", "lastName", reader)
                4 -> phone = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone",
                        "phone", reader)
                5 -> address = addressAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("address", "address", reader)
                6 -> status = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                7 -> imageId = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageId",
                        "imageId", reader)
                8 -> customerChannel = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerChannel", "customerChannel", reader)
                // No null check: an absent key and an explicit null both leave partnerChannels
                // null.
                9 -> partnerChannels = partnerChannelsAdapter.fromJson(reader)
                10 -> storeImageId = idAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("storeImageId", "storeImageId", reader)
                11 -> ntn = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ntn",
                        "ntn", reader)
                12 -> incomeTaxStatus = idAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("incomeTaxStatus", "incomeTaxStatus", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Together these discard an unknown key and its entire value, nested objects
                    // or arrays included, so extra fields never fail the parse.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace and leaves the reader after this object; the missing-key
        // checks below run only once the whole object has been read.
        reader.endObject()
        // A required local that is still null means its key never appeared. Arguments are
        // evaluated in order, so if both email and ntn are missing, the error names email.
        return CustomerProfileResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
            firstName = firstName ?: throw Util.missingProperty("firstName", "firstName",
                    reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
            address = address ?: throw Util.missingProperty("address", "address", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            imageId = imageId ?: throw Util.missingProperty("imageId", "imageId", reader),
            customerChannel = customerChannel ?: throw Util.missingProperty("customerChannel", "customerChannel", reader),
            partnerChannels = partnerChannels,
            storeImageId = storeImageId ?: throw Util.missingProperty("storeImageId",
                    "storeImageId", reader),
            ntn = ntn ?: throw Util.missingProperty("ntn", "ntn", reader),
            incomeTaxStatus = incomeTaxStatus ?: throw Util.missingProperty("incomeTaxStatus",
                    "incomeTaxStatus", reader)
        )
    }

    /**
     * A null profile is refused outright; callers must wrap this adapter with nullSafe() to write
     * null.
     */
    public override fun toJson(writer: JsonWriter, value: CustomerProfileResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("email")
        idAdapter.toJson(writer, value.email)
        writer.name("firstName")
        idAdapter.toJson(writer, value.firstName)
        writer.name("lastName")
        idAdapter.toJson(writer, value.lastName)
        writer.name("phone")
        idAdapter.toJson(writer, value.phone)
        writer.name("address")
        addressAdapter.toJson(writer, value.address)
        writer.name("status")
        idAdapter.toJson(writer, value.status)
        writer.name("imageId")
        idAdapter.toJson(writer, value.imageId)
        writer.name("customerChannel")
        idAdapter.toJson(writer, value.customerChannel)
        writer.name("partnerChannels")
        // partnerChannels may be null here; it is handed to the list adapter as is, after its key
        // has already been named.
        partnerChannelsAdapter.toJson(writer, value.partnerChannels)
        writer.name("storeImageId")
        idAdapter.toJson(writer, value.storeImageId)
        writer.name("ntn")
        idAdapter.toJson(writer, value.ntn)
        writer.name("incomeTaxStatus")
        idAdapter.toJson(writer, value.incomeTaxStatus)
        writer.endObject()
    }

    /**
     * 45 is the exact length: 21 for "GeneratedJsonAdapter(", 23 for the class name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("CustomerProfileResponse").append(')') }
}
