/*
 * Converts between a JSON object and OrderAmountResponse with two required double fields. fromJson
 * reads keys in any order, skips unknown ones and fails on a null or missing amount. toJson writes
 * both amounts. One shared double adapter serves both fields.
 */
package bazaar.tech.com.basket.uplift.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderAmountResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderAmountResponse>() {

    /**
     * Index 0 is actualAmount and index 1 is discountedAmount, matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("actualAmount", "discountedAmount")

    /**
     * Although labelled actualAmount, this adapter also handles discountedAmount.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "actualAmount")

    /**
     * For example, {"actualAmount": 5.0} fails at construction with missingProperty for
     * discountedAmount. {"discountedAmount": null} fails as soon as that value is read.
     */
    override fun fromJson(reader: JsonReader): OrderAmountResponse {
        var actualAmount: Double? = null
        var discountedAmount: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> actualAmount = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("actualAmount", "actualAmount", reader)
                1 -> discountedAmount = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("discountedAmount", "discountedAmount", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Runs after endObject, so a missing amount is detected only once the whole object has
        // been consumed.
        return OrderAmountResponse(
            actualAmount = actualAmount ?: throw Util.missingProperty("actualAmount", "actualAmount", reader),
            discountedAmount = discountedAmount
                ?: throw Util.missingProperty("discountedAmount", "discountedAmount", reader)
        )
    }

    /**
     * Null input is refused; use nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: OrderAmountResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("actualAmount")
        doubleAdapter.toJson(writer, value_.actualAmount)
        writer.name("discountedAmount")
        doubleAdapter.toJson(writer, value_.discountedAmount)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OrderAmountResponse)"
    }
}
