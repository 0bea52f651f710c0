/*
 * Converts DeliveryFeeSlab to and from a JSON object with the keys min, max and fee. One primitive
 * double adapter serves all three keys. Reading dispatches on each key's index in options, skips
 * unknown keys and throws on an explicit null. Once the object is closed, it throws on any missing
 * key, checking min, max and fee in that order. Writing always emits the three keys in that same
 * order.
 */
package bazaar.tech.com.basket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class DeliveryFeeSlabJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryFeeSlab>() {
    private val options: JsonReader.Options = JsonReader.Options.of("min", "max", "fee")
    /**
     * A single adapter instance is shared by min, max and fee because all three are primitive
     * doubles.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType, emptySet(), "min"
    )

    override fun fromJson(reader: JsonReader): DeliveryFeeSlab {
        var minValue: Double? = null
        var maxValue: Double? = null
        var feeValue: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0, 1 and 2 follow the order of the names in options, and any unknown key
            // maps to -1.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    minValue = doubleAdapter.fromJson(reader)
                    if (minValue == null) {
                        throw Util.unexpectedNull("min", "min", reader)
                    }
                }
                1 -> {
                    maxValue = doubleAdapter.fromJson(reader)
                    if (maxValue == null) {
                        throw Util.unexpectedNull("max", "max", reader)
                    }
                }
                2 -> {
                    feeValue = doubleAdapter.fromJson(reader)
                    if (feeValue == null) {
                        throw Util.unexpectedNull("fee", "fee", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The checks run in the order min, max, fee, so if both min and fee are missing, the error
        // names min.
        if (minValue == null) {
            throw Util.missingProperty("min", "min", reader)
        }
        if (maxValue == null) {
            throw Util.missingProperty("max", "max", reader)
        }
        if (feeValue == null) {
            throw Util.missingProperty("fee", "fee", reader)
        }
        return DeliveryFeeSlab(minValue, maxValue, feeValue)
    }

    override fun toJson(writer: JsonWriter, value: DeliveryFeeSlab?) {
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        // Keys are written in the order min, max, fee, regardless of the order they were read in.
        writer.beginObject()
        writer.name("min")
        doubleAdapter.toJson(writer, value.min)
        writer.name("max")
        doubleAdapter.toJson(writer, value.max)
        writer.name("fee")
        doubleAdapter.toJson(writer, value.fee)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeliveryFeeSlab)"
}
