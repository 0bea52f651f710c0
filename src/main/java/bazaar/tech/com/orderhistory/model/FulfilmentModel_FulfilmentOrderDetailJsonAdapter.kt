/*
 * Converts between a JSON object and FulfilmentOrderDetail. Four keys are required and non-null:
 * collectedAmount, reason, orderStatus and amountAdditionalDiscount. The keys orderNumber,
 * subTotal and fulfillmentStatus may be null or absent, and then stay null. Two JSON keys differ
 * from their Kotlin properties: amountAdditionalDiscount fills additionalOrderDiscount, and
 * fulfillmentStatus fills fulfilmentStatus. toJson writes all seven under the names fromJson
 * reads.
 */
package bazaar.tech.com.orderhistory.model

import bazaar.tech.com.orderhistory.model.FulfilmentModel.FulfilmentOrderDetail
import bazaar.tech.com.orderhistory.model.FulfilmentModel.FulfilmentStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FulfilmentModel_FulfilmentOrderDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FulfilmentOrderDetail>() {

    /**
     * Position here is the index selectName returns, from 0 for collectedAmount through 6 for
     * fulfillmentStatus. The when in fromJson follows this order.
     */
    private val orderDetailOptions: JsonReader.Options = JsonReader.Options.of(
        "collectedAmount",
        "reason",
        "orderStatus",
        "orderNumber",
        "subTotal",
        "amountAdditionalDiscount",
        "fulfillmentStatus"
    )

    /**
     * Also reads and writes amountAdditionalDiscount, the other required primitive Double.
     */
    private val collectedAmountAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType,
        emptySet(),
        "collectedAmount"
    )

    /**
     * Also handles orderStatus; both are required Strings.
     */
    private val reasonAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "reason"
    )

    private val orderNumberAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "orderNumber"
    )

    /**
     * Uses the boxed Double type, unlike the primitive collectedAmountAdapter. subtotal is read
     * without a null check.
     */
    private val subTotalAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "subtotal"
    )

    private val fulfilmentStatusAdapter: JsonAdapter<FulfilmentStatus> =
        moshi.adapter(
            FulfilmentStatus::class.java,
            emptySet(),
            "fulfilmentStatus"
        )

    override fun fromJson(reader: JsonReader): FulfilmentOrderDetail {
        var collectedAmount: Double? = null
        var reason: String? = null
        var orderStatus: String? = null
        var orderNumber: String? = null
        var subtotal: Double? = null
        var amountAdditionalDiscount: Double? = null
        var fulfilmentStatus: FulfilmentStatus? = null

        reader.beginObject()
        while (reader.hasNext()) {

            // Unknown keys return -1 with the name still unread, so the name and its value are
            // both skipped. Repeated keys keep the last value.
            when (reader.selectName(orderDetailOptions)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    collectedAmount = collectedAmountAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("collectedAmount", "collectedAmount", reader)
                }
                1 -> {
                    reason = reasonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "reason",
                        "reason",
                        reader
                    )
                }
                2 -> {
                    orderStatus = reasonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "orderStatus",
                        "orderStatus",
                        reader
                    )
                }
                3 -> {
                    // No null check here: a JSON null and an absent key both leave orderNumber
                    // null, just as for subtotal and fulfilmentStatus below.
                    orderNumber = orderNumberAdapter.fromJson(reader)
                }
                4 -> {
                    subtotal = subTotalAdapter.fromJson(reader)
                }
                5 -> {
                    // The error names the property additionalOrderDiscount together with the JSON
                    // key amountAdditionalDiscount, the same pairing used when constructing the
                    // result.
                    amountAdditionalDiscount = collectedAmountAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "additionalOrderDiscount",
                            "amountAdditionalDiscount",
                            reader
                        )
                }
                6 -> {
                    fulfilmentStatus = fulfilmentStatusAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()

        // Required values are checked only after the object closes. Example:
        // {"collectedAmount":5.0,"reason":"r","orderStatus":"s","amountAdditionalDiscount":0.0}
        // yields a detail with orderNumber, subtotal and fulfilmentStatus all null. The same
        // object without reason fails with missingProperty.
        return FulfilmentOrderDetail(
            collectedAmount = collectedAmount ?: throw Util.missingProperty(
                "collectedAmount",
                "collectedAmount",
                reader
            ),
            reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
            orderStatus = orderStatus ?: throw Util.missingProperty(
                "orderStatus",
                "orderStatus",
                reader
            ),
            orderNumber = orderNumber,
            subtotal = subtotal,
            additionalOrderDiscount = amountAdditionalDiscount ?: throw Util.missingProperty(
                "additionalOrderDiscount",
                "amountAdditionalDiscount",
                reader
            ),
            fulfilmentStatus = fulfilmentStatus
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: FulfilmentOrderDetail?
    ) {
        // Null input throws; wrap in nullSafe() for nullable output.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("collectedAmount")
        collectedAmountAdapter.toJson(writer, value.collectedAmount)

        writer.name("reason")
        reasonAdapter.toJson(writer, value.reason)

        writer.name("orderStatus")
        reasonAdapter.toJson(writer, value.orderStatus)

        writer.name("orderNumber")
        orderNumberAdapter.toJson(writer, value.orderNumber)

        writer.name("subTotal")
        subTotalAdapter.toJson(writer, value.subtotal)

        writer.name("amountAdditionalDiscount")
        collectedAmountAdapter.toJson(writer, value.additionalOrderDiscount)

        writer.name("fulfillmentStatus")
        fulfilmentStatusAdapter.toJson(writer, value.fulfilmentStatus)

        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(FulfilmentModel.FulfilmentOrderDetail)"
}
