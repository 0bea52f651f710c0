/*
 * Converts the partner channel model to and from a JSON object with three required string fields.
 * Reading walks the object once, matching each key against a prebuilt options table and skipping
 * unknown keys. The model is built only after the closing brace. Writing emits the same three keys
 * in a fixed order. Both directions share one string adapter obtained from Moshi at construction.
 */
package bazaar.tech.com.auth.model

import bazaar.tech.com.auth.model.CustomerProfileResponse.PartnerChannel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerProfileResponse_PartnerChannelJsonAdapter(moshi: Moshi) :
    JsonAdapter<PartnerChannel>() {
    /**
     * Index positions here (0, 1, 2) are what selectName returns, so they must stay aligned with
     * the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("partnerId", "customerChannel", "zoneId")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "partnerId")

    override fun toString(): String =
        buildString(60) {
            append("GeneratedJsonAdapter(")
            append("CustomerProfileResponse.PartnerChannel")
            append(')')
        }

    override fun fromJson(reader: JsonReader): PartnerChannel {
        var partnerId: String? = null
        var customerChannel: String? = null
        var zoneId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, which is different from an absent key. If a
                // key repeats, the later value overwrites the earlier one.
                0 -> partnerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partnerId", "partnerId", reader)
                1 -> customerChannel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerChannel", "customerChannel", reader)
                2 -> zoneId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneId", "zoneId", reader)
                -1 -> {
                    // selectName returns -1 for any name not in options, so both the name and its
                    // value are consumed and extra keys are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are caught here; for example, an object holding only partnerId and zoneId
        // fails on customerChannel.
        return PartnerChannel(
            partnerId = partnerId ?: throw Util.missingProperty("partnerId", "partnerId", reader),
            customerChannel = customerChannel ?: throw Util.missingProperty("customerChannel", "customerChannel", reader),
            zoneId = zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PartnerChannel?) {
        // Nulls are rejected, so nullable callers need the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("partnerId")
        stringAdapter.toJson(writer, value_.partnerId)
        writer.name("customerChannel")
        stringAdapter.toJson(writer, value_.customerChannel)
        writer.name("zoneId")
        stringAdapter.toJson(writer, value_.zoneId)
        writer.endObject()
    }
}
