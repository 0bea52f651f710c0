/*
 * Reads and writes RewardResponse as a one-key JSON object, using the Moshi Double adapter for the
 * number. fromJson accepts keys in any order, ignores unknown ones and requires "value" to be
 * present and non-null.
 */
package bazaar.tech.com.campaign.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RewardResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RewardResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("value")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): RewardResponse {

        reader.beginObject()

        var value: Double? = null

        while (reader.hasNext()) {

            // For {"value": 2.5, "x": 1}, "value" matches index 0 and is read as 2.5, then "x"
            // gives -1 and is skipped, yielding RewardResponse(2.5).
            when (reader.selectName(options)) {

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    value = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("value__", "value", reader)
                }
            }
        }

        reader.endObject()

        // With no "value" key the slot is still null, so missingProperty throws.
        return RewardResponse(
            value = value
                ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: RewardResponse?) {

        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("value")
        doubleAdapter.toJson(writer, value.value)

        writer.endObject()
    }

    /**
     * Fixed label shown when the adapter is printed.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(RewardResponse)"
}
