/*
 * Reads and writes PartnerChannel as a JSON object with three string keys: partnerId,
 * customerChannel and zoneId. fromJson stores each key's value in a local as it appears and builds
 * the object only after the JSON object closes, so all three keys must be present and non-null.
 * toJson writes the same keys in a fixed order through one shared string adapter.
 */
package bazaar.tech.com.signup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PartnerChannelJsonAdapter(moshi: Moshi) : JsonAdapter<PartnerChannel>() {
    public override fun fromJson(reader: JsonReader): PartnerChannel {
        var partnerId: String? = null
        var customerChannel: String? = null
        var zoneId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, so the branch numbers must follow that
            // order. For example, "zoneId" yields 2 and an unknown key such as "extra" yields -1.
            // A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // The unknown name and its whole value, nested or not, are both skipped so
                    // that reading resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> partnerId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "partnerId", "partnerId", reader
                )

                1 -> customerChannel = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "customerChannel", "customerChannel", reader
                )

                2 -> zoneId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "zoneId", "zoneId", reader
                )
            }
        }
        reader.endObject()
        // A key that was present but null has already failed above, while an absent key fails
        // here; for an empty object {}, partnerId is reported first because the arguments are
        // checked in written order.
        return PartnerChannel(
            partnerId = partnerId ?: throw missingProperty(
                "partnerId", "partnerId", reader
            ),
            customerChannel = customerChannel ?: throw missingProperty(
                "customerChannel", "customerChannel", reader
            ),
            zoneId = zoneId ?: throw missingProperty("zoneId", "zoneId", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PartnerChannel?) {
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

    private val options: JsonReader.Options = JsonReader.Options.of("partnerId", "customerChannel", "zoneId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "partnerId"
    )

    /**
     * Capacity 36 is the label's exact length: 21 characters up to the opening parenthesis, 14 for
     * PartnerChannel and 1 for the closing one.
     */
    public override fun toString(): String = buildString(capacity = 36) {
        append("GeneratedJsonAdapter(PartnerChannel)")
    }
}
