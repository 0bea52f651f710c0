package bazaar.tech.com.basket.model

import h10.JsonAdapter
import h10.JsonReader
import h10.JsonWriter
import h10.Moshi
import i10.Util

@Suppress("unused")
class DeliveryFeeSlabJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryFeeSlab>() {
    /**
     * Index order "min", "max", "fee" matches the when branches 0, 1 and 2 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.a("min", "max", "fee")
    /**
     * One primitive Double adapter is shared by all three fields; the "min" name only labels it.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.a(
        Double::class.javaPrimitiveType, emptySet(), "min"
    )

    override fun fromJson(reader: JsonReader): DeliveryFeeSlab {
        var minValue: Double? = null
        var maxValue: Double? = null
        var feeValue: Double? = null
        reader.e()
        while (reader.k()) {
            when (reader.E(options)) {
                -1 -> {
                    // Unknown keys are skipped, so extra fields from the server do not break
                    // parsing.
                    reader.I()
                    reader.L()
                }
                0 -> {
                    minValue = doubleAdapter.fromJson(reader)
                    // An explicit null for any of the three fields is rejected right away.
                    if (minValue == null) {
                        throw Util.l("min", "min", reader)
                    }
                }
                1 -> {
                    maxValue = doubleAdapter.fromJson(reader)
                    if (maxValue == null) {
                        throw Util.l("max", "max", reader)
                    }
                }
                2 -> {
                    feeValue = doubleAdapter.fromJson(reader)
                    if (feeValue == null) {
                        throw Util.l("fee", "fee", reader)
                    }
                }
            }
        }
        reader.g()
        // All three fields are required; they are checked only after the closing brace, and a
        // missing one raises an error that names it.
        if (minValue == null) {
            throw Util.g("min", "min", reader)
        }
        if (maxValue == null) {
            throw Util.g("max", "max", reader)
        }
        if (feeValue == null) {
            throw Util.g("fee", "fee", reader)
        }
        return DeliveryFeeSlab(minValue, maxValue, feeValue)
    }

    override fun toJson(writer: JsonWriter, value: DeliveryFeeSlab?) {
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        // Fields are written in the order min, max, fee.
        writer.e()
        writer.l("min")
        doubleAdapter.toJson(writer, value.min)
        writer.l("max")
        doubleAdapter.toJson(writer, value.max)
        writer.l("fee")
        doubleAdapter.toJson(writer, value.fee)
        writer.h()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeliveryFeeSlab)"
}
