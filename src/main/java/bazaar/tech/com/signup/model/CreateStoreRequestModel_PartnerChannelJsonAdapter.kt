/*
 * Converts CreateStoreRequestModel.PartnerChannel to and from a JSON object with three required
 * string fields: partnerId, customerChannel and zoneId. Reading matches each name against a
 * prebuilt options table and reads every value through one shared String adapter. Unknown names
 * are skipped, and the object is built only after the closing brace, once all three fields are
 * present. Writing emits the same three names in a fixed order.
 */
package bazaar.tech.com.signup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateStoreRequestModel_PartnerChannelJsonAdapter(moshi: Moshi) : JsonAdapter<CreateStoreRequestModel.PartnerChannel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("partnerId", "customerChannel", "zoneId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "partnerId")

    public override fun fromJson(reader: JsonReader): CreateStoreRequestModel.PartnerChannel {
        var partnerId: String? = null
        var customerChannel: String? = null
        var zoneId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index into options, 0 to 2 here, or -1 for a name not in the
            // table; a repeated name simply overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once with unexpectedNull, unlike an absent field,
                // which fails later with missingProperty.
                0 -> partnerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partnerId",
                        "partnerId", reader)
                1 -> customerChannel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerChannel",
                        "customerChannel", reader)
                2 -> zoneId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneId",
                        "zoneId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"partnerId":"p1","zoneId":"z1"} reads both fields, then throws missingProperty
        // for customerChannel here.
        return CreateStoreRequestModel.PartnerChannel(
                partnerId = partnerId ?: throw Util.missingProperty("partnerId", "partnerId", reader),
                customerChannel = customerChannel ?: throw Util.missingProperty("customerChannel",
                "customerChannel", reader),
                zoneId = zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: CreateStoreRequestModel.PartnerChannel?) {
        if (value == null) {
            // A null value is rejected here; callers that need to write JSON null must wrap this
            // adapter with nullSafe.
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

    public override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("CreateStoreRequestModel.PartnerChannel").append(')')
    }
}
