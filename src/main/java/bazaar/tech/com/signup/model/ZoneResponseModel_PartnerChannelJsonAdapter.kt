/*
 * Reads and writes ZoneResponseModel.PartnerChannel as a JSON object whose partnerId,
 * customerChannel and zoneId must all be non-null strings. fromJson walks the object's names and
 * maps each known one through a shared options table to a local slot. It sends values through a
 * single String adapter and drops anything it does not recognise. toJson writes the three fields
 * back in that same order.
 */
package bazaar.tech.com.signup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ZoneResponseModel_PartnerChannelJsonAdapter(moshi: Moshi) : JsonAdapter<ZoneResponseModel.PartnerChannel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("partnerId", "customerChannel", "zoneId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "partnerId")

    public override fun fromJson(reader: JsonReader): ZoneResponseModel.PartnerChannel {
        var partnerId: String? = null
        var customerChannel: String? = null
        var zoneId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The branch indexes follow the order in options (partnerId 0, customerChannel 1,
            // zoneId 2), so any change to that order must be matched here.
            when (reader.selectName(options)) {
                0 -> partnerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partnerId",
                        "partnerId", reader)
                1 -> customerChannel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerChannel",
                        "customerChannel", reader)
                2 -> zoneId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneId",
                        "zoneId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipName consumes the unmatched key and skipValue its
                    // whole value, nested objects or arrays included, so the loop resumes at the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields are checked only after endObject, so {"zoneId":"z"} throws missingProperty for
        // partnerId, the first check reached.
        return ZoneResponseModel.PartnerChannel(
                partnerId = partnerId ?: throw Util.missingProperty("partnerId", "partnerId", reader),
                customerChannel = customerChannel ?: throw Util.missingProperty("customerChannel",
                "customerChannel", reader),
                zoneId = zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: ZoneResponseModel.PartnerChannel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("partnerId")
        stringAdapter.toJson(writer, value.partnerId)
        writer.name("customerChannel")
        stringAdapter.toJson(writer, value.customerChannel)
        writer.name("zoneId")
        stringAdapter.toJson(writer, value.zoneId)
        writer.endObject()
    }

    public override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ZoneResponseModel.PartnerChannel").append(')')
    }
}
