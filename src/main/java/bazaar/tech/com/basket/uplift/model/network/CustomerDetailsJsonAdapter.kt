/*
 * Converts between a JSON object and CustomerDetails. It treats customerId as optional and
 * requires the other three keys. fromJson collects each field into a nullable local and rejects an
 * explicit null or an absent key for every field except customerId. toJson writes all four keys,
 * including customerId when it is null. The String adapter labelled for customerChannel is reused
 * for storeType in both directions.
 */
package bazaar.tech.com.basket.uplift.model.network

import bazaar.tech.com.signup.model.PartnerChannel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CustomerDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerDetails>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("customerId", "customerChannel", "partnerChannels", "storeType")

    /**
     * Read without a null check, so a JSON null and a missing key both give id = null.
     */
    private val customerIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Despite its name, this adapter also reads and writes storeType, because both are plain
     * Strings.
     */
    private val customerChannelAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "customerChannel")

    private val partnerChannelsAdapter: JsonAdapter<List<PartnerChannel>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PartnerChannel::class.java),
            emptySet(),
            "partnerChannels"
        )

    /**
     * Duplicate keys keep the last value; unknown keys are skipped, so extra fields from the
     * server do not fail parsing.
     */
    override fun fromJson(reader: JsonReader): CustomerDetails {
        var customerId: String? = null
        var customerChannel: String? = null
        var partnerChannels: List<PartnerChannel>? = null
        var storeType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No ?: check here, which lets id stay null.
                0 -> customerId = customerIdAdapter.fromJson(reader) // allow null
                1 -> customerChannel = customerChannelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerChannel", "customerChannel", reader)
                2 -> partnerChannels = partnerChannelsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partnerChannels", "partnerChannels", reader)
                // storeType goes through the same String adapter as customerChannel; a null value
                // still fails, naming storeType.
                3 -> storeType = customerChannelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeType", "storeType", reader)
                -1 -> {
                    // skip unknown properties
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Checks run in argument order, so the first absent required field, starting with
        // customerChannel, is the one reported.
        return CustomerDetails(
            id = customerId,
            customerChannel = customerChannel ?: throw Util.missingProperty("customerChannel", "customerChannel", reader),
            partnerChannels = partnerChannels ?: throw Util.missingProperty("partnerChannels", "partnerChannels", reader),
            storeType = storeType ?: throw Util.missingProperty("storeType", "storeType", reader)
        )
    }

    /**
     * A null CustomerDetails is rejected; only its id field may be null.
     */
    override fun toJson(writer: JsonWriter, value_: CustomerDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("customerId")
        customerIdAdapter.toJson(writer, value_.id)
        writer.name("customerChannel")
        customerChannelAdapter.toJson(writer, value_.customerChannel)
        writer.name("partnerChannels")
        partnerChannelsAdapter.toJson(writer, value_.partnerChannels)
        writer.name("storeType")
        customerChannelAdapter.toJson(writer, value_.storeType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CustomerDetails)"
    }
}
