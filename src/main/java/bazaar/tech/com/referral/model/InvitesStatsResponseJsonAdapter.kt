/*
 * Converts InvitesStatsResponse to and from a JSON object, handing the nested object and the array
 * to adapters that Moshi resolves when this adapter is constructed. The invitesInfo field goes
 * through the InvitesInfo adapter and the list through a List<Referee> adapter, so parsing
 * recurses into each referee. Both keys are required and must not be null, and unknown keys are
 * skipped.
 */
package bazaar.tech.com.referral.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated code from Moshi to support Kotlin classes.
 */
internal class InvitesStatsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvitesStatsResponse>() {
    val options: JsonReader.Options = JsonReader.Options.of("invitesInfo", "referees")

    val invitesInfoAdapter: JsonAdapter<InvitesInfo> = moshi.adapter(InvitesInfo::class.java,
        emptySet(), "invitesInfo")

    /**
     * Types.newParameterizedType keeps the element type Referee, which a plain List::class.java
     * would lose to erasure.
     */
    val refereesAdapter: JsonAdapter<List<Referee>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Referee::class.java), emptySet(),
        "referees")

    override fun fromJson(reader: JsonReader): InvitesStatsResponse {
        var invitesInfo: InvitesInfo? = null
        var referees: List<Referee>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> invitesInfo = invitesInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invitesInfo",
                    "invitesInfo", reader)
                // An empty array is accepted as an empty list, and only a null value or a failing
                // element stops parsing.
                1 -> referees = refereesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referees",
                    "referees", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, so the reader sits after this object before
        // missing keys are checked.
        reader.endObject()
        return InvitesStatsResponse(
            invitesInfo = invitesInfo ?: throw Util.missingProperty("invitesInfo", "invitesInfo",
                reader),
            referees = referees ?: throw Util.missingProperty("referees", "referees", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InvitesStatsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("invitesInfo")
        invitesInfoAdapter.toJson(writer, value_.invitesInfo)
        writer.name("referees")
        refereesAdapter.toJson(writer, value_.referees)
        writer.endObject()
    }

    /**
     * 42 is 21 prefix characters plus 20 for InvitesStatsResponse plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("InvitesStatsResponse").append(')')
    }
}
