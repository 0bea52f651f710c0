/*
 * Converts InvitesInfo to and from a JSON object with Moshi, reading the two keys in any order and
 * rejecting null or absent values. Both fields share one Int adapter, and fromJson builds the
 * object only after the closing brace has been read.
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
internal class InvitesInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvitesInfo>() {
    /**
     * Indexes match the when branches in fromJson: 0 is totalEarnings and 1 is activeFriends,
     * while selectName returns -1 for any other key.
     */
    val options: JsonReader.Options = JsonReader.Options.of("totalEarnings",
        "activeFriends")

    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "totalEarnings")

    override fun fromJson(reader: JsonReader): InvitesInfo {
        var totalEarnings: Int? = null
        var activeFriends: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws through unexpectedNull, and a repeated key simply overwrites
                // the earlier value.
                0 -> totalEarnings = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalEarnings",
                    "totalEarnings", reader)
                1 -> activeFriends = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activeFriends",
                    "activeFriends", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null local here means the key never appeared, so an input such as {"totalEarnings":5}
        // fails with missingProperty for activeFriends.
        return InvitesInfo(
            totalEarnings = totalEarnings ?: throw Util.missingProperty("totalEarnings",
                "totalEarnings", reader),
            activeFriends = activeFriends ?: throw Util.missingProperty("activeFriends",
                "activeFriends", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InvitesInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalEarnings")
        intAdapter.toJson(writer, value_.totalEarnings)
        writer.name("activeFriends")
        intAdapter.toJson(writer, value_.activeFriends)
        writer.endObject()
    }

    /**
     * Capacity 33 is the exact length: 21 for the prefix, 11 for InvitesInfo and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("InvitesInfo").append(')')
    }
}
