/*
 * Converts ReferralResponse to and from a JSON object with three string keys, all required.
 * fromJson tracks each key in its own nullable local, so keys may arrive in any order, and it
 * builds the object only after the whole object is read. toJson writes the keys back in the fixed
 * order code, link, message.
 */
package bazaar.tech.com.referral.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated code from Moshi to support Kotlin classes.
 */
internal class ReferralResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReferralResponse>() {
    /**
     * Option indexes 0, 1 and 2 map to referralCode, referralLink and referralMessage in the when
     * below, so changing this order requires changing those branches.
     */
    val options: JsonReader.Options = JsonReader.Options.of("referralCode", "referralLink",
        "referralMessage")

    /**
     * One String adapter is shared by all three fields.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "referralCode")

    override fun fromJson(reader: JsonReader): ReferralResponse {
        var referralCode: String? = null
        var referralLink: String? = null
        var referralMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any field throws here rather than leaving the local null, which
                // would otherwise be reported later as a missing key.
                0 -> referralCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referralCode",
                    "referralCode", reader)
                1 -> referralLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referralLink",
                    "referralLink", reader)
                2 -> referralMessage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referralMessage",
                    "referralMessage", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"referralCode":"A","referralLink":"B"} the loop ends with referralMessage still
        // null, so missingProperty throws for referralMessage.
        return ReferralResponse(
            referralCode = referralCode ?: throw Util.missingProperty("referralCode", "referralCode",
                reader),
            referralLink = referralLink ?: throw Util.missingProperty("referralLink", "referralLink",
                reader),
            referralMessage = referralMessage ?: throw Util.missingProperty("referralMessage",
                "referralMessage", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReferralResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("referralCode")
        stringAdapter.toJson(writer, value_.referralCode)
        writer.name("referralLink")
        stringAdapter.toJson(writer, value_.referralLink)
        writer.name("referralMessage")
        stringAdapter.toJson(writer, value_.referralMessage)
        writer.endObject()
    }

    /**
     * 38 is 21 for the prefix plus 16 for ReferralResponse plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ReferralResponse").append(')')
    }
}
