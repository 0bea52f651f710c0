/*
 * Reads and writes CampaignUpdateResponseDTO with Moshi, where any of the three keys may be absent
 * and then takes the class default. fromJson records which keys it has read by clearing bits in
 * mask. If all three keys arrived, it calls the normal constructor. Otherwise it calls the Kotlin
 * default-argument constructor through reflection and passes mask, so that defaults fill the unset
 * parameters. That constructor is looked up once and cached in a volatile field that all calls
 * share.
 */
package bazaar.tech.com.campaign.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CampaignUpdateResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignUpdateResponseDTO>() {
    /**
     * The index of each name sets its when branch and the mask bit that branch clears: index 0
     * clears bit 0, index 1 clears bit 1 and index 2 clears bit 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "latestCumulativeReward", "lastUpdatedSince", "isCampaignUpdated",
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!,
        emptySet(),
        "latestCumulativeReward",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "lastUpdatedSince",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isCampaignUpdated",
    )

    /**
     * Volatile makes a constructor cached by one thread visible to other threads; two threads that
     * race may both look it up, which only repeats the same lookup.
     */
    @Volatile
    private var constructor: Constructor<CampaignUpdateResponseDTO>? = null

    override fun toString(): String {
        return buildString(47) { append("GeneratedJsonAdapter(CampaignUpdateResponseDTO)") }
    }

    override fun fromJson(reader: JsonReader): CampaignUpdateResponseDTO {
        // These start at the data class defaults, but on the reflective path the mask, not these
        // values, decides which parameters take defaults.
        var latestCumulativeReward: Double? = 0.0
        var lastUpdatedSince: Long? = 0L
        var isCampaignUpdated: Boolean? = false

        reader.beginObject()

        // -1 has every bit set; a bit that stays set marks a parameter that was not read and
        // should take its default.
        var mask: Int = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    latestCumulativeReward = doubleAdapter.fromJson(reader)
                    if (latestCumulativeReward == null) {
                        throw Util.unexpectedNull(
                            "latestCumulativeReward",
                            "latestCumulativeReward",
                            reader,
                        )
                    }
                    // E.g. reading only latestCumulativeReward clears bit 0 and leaves mask at -2
                    // (binary ...1110).
                    mask = mask and 0b0000_0000_0001.inv() // inv() flips every bit of the binary number.
                }

                1 -> {
                    lastUpdatedSince = longAdapter.fromJson(reader)
                    if (lastUpdatedSince == null) {
                        throw Util.unexpectedNull("lastUpdatedSince", "lastUpdatedSince", reader)
                    }
                    mask = mask and 0b0000_0000_0010.inv()
                }

                2 -> {
                    isCampaignUpdated = booleanAdapter.fromJson(reader)
                    if (isCampaignUpdated == null) {
                        throw Util.unexpectedNull("isCampaignUpdated", "isCampaignUpdated", reader)
                    }
                    mask = mask and 0b0000_0000_0100.inv()
                }
            }
        }

        reader.endObject()

        // -8 is -1 with its low three bits cleared (binary ...11111000).
        if (mask == -8) { // all three properties were read, so no defaults are needed
            return CampaignUpdateResponseDTO(
                latestCumulativeReward = latestCumulativeReward!!,
                lastUpdatedSince = lastUpdatedSince!!,
                isCampaignUpdated = isCampaignUpdated!!,
            )
        } else {
            // Reading the volatile field once into a local means the null check and the call below
            // use the same value.
            var localConstructor = constructor
            if (localConstructor == null) {
                // The default-argument constructor takes the three values, an Int bitmask of the
                // parameters to default, and a trailing marker parameter whose type
                // Util.DEFAULT_CONSTRUCTOR_MARKER supplies.
                localConstructor = CampaignUpdateResponseDTO::class.java.getDeclaredConstructor(
                    Double::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructor = it }
            }

            // E.g. JSON with only lastUpdatedSince leaves mask at -3 (bit 1 clear), so the other
            // two properties take their declared defaults; null fills the marker slot.
            return localConstructor.newInstance(latestCumulativeReward, lastUpdatedSince, isCampaignUpdated, mask, null)
        }
    }

    /**
     * All three keys are written every time, default values included, so the output never omits a
     * key.
     */
    override fun toJson(writer: JsonWriter, value_: CampaignUpdateResponseDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("latestCumulativeReward")
        doubleAdapter.toJson(writer, value_.latestCumulativeReward)

        writer.name("lastUpdatedSince")
        longAdapter.toJson(writer, value_.lastUpdatedSince)

        writer.name("isCampaignUpdated")
        booleanAdapter.toJson(writer, value_.isCampaignUpdated)

        writer.endObject()
    }
}
