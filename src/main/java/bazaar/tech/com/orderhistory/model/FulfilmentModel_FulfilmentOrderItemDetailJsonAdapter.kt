/*
 * Converts between a JSON object and FulfilmentOrderItemDetail, whose ten keys are all required
 * and must be non-null. Three adapters cover every field by type. Strings cover itemId, itemName,
 * reason and priceDifferentialReason; ints cover the three quantities; doubles cover unitPrice,
 * unitDiscount and priceDifferential. fromJson gathers values into nullable locals, failing at
 * once on a JSON null and, once the object closes, on any absent key. toJson writes the same ten
 * names, so its output reads back through fromJson.
 */
package bazaar.tech.com.orderhistory.model

import bazaar.tech.com.orderhistory.model.FulfilmentModel.FulfilmentOrderItemDetail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FulfilmentModel_FulfilmentOrderItemDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FulfilmentOrderItemDetail>() {

    /**
     * Position in this list is the index selectName returns. Branches 0 to 9 in fromJson follow
     * this order, so a new key needs a branch at the matching index.
     */
    private val itemDetailOptions: JsonReader.Options = JsonReader.Options.of(
        "itemId",
        "itemName",
        "orderedQuantity",
        "returnedQuantity",
        "deliveredQuantity",
        "reason",
        "unitPrice",
        "unitDiscount",
        "priceDifferential",
        "priceDifferentialReason"
    )

    /**
     * Shared by all four String fields. The itemId name passed here does not tie it to that one
     * key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "itemId"
    )

    /**
     * Shared by orderedQuantity, returnedQuantity and deliveredQuantity. Moshi's int adapter reads
     * with nextInt, so a fractional value such as 2.5, or one beyond the Int range, fails instead
     * of being truncated.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "orderedQuantity"
    )

    /**
     * Shared by unitPrice, unitDiscount and priceDifferential, all primitive doubles.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType,
        emptySet(),
        "unitPrice"
    )

    override fun fromJson(reader: JsonReader): FulfilmentOrderItemDetail {
        var itemId: String? = null
        var itemName: String? = null
        var orderedQuantity: Int? = null
        var returnedQuantity: Int? = null
        var deliveredQuantity: Int? = null
        var reason: String? = null
        var unitPrice: Double? = null
        var unitDiscount: Double? = null
        var priceDifferential: Double? = null
        var priceDifferentialReason: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 while the name is still unread, so the name and its value are
            // both skipped. A repeated key overwrites the earlier value.
            when (reader.selectName(itemDetailOptions)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    itemId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("itemId", "itemId", reader)
                }
                1 -> {
                    itemName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("itemName", "itemName", reader)
                }
                2 -> {
                    // A JSON null fails here with unexpectedNull, naming the property and the
                    // reader path. Absent keys are reported later by missingProperty.
                    orderedQuantity = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("orderedQuantity", "orderedQuantity", reader)
                }
                3 -> {
                    returnedQuantity = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("returnedQuantity", "returnedQuantity", reader)
                }
                4 -> {
                    deliveredQuantity = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deliveredQuantity", "deliveredQuantity", reader)
                }
                5 -> {
                    reason = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("reason", "reason", reader)
                }
                6 -> {
                    unitPrice = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("unitPrice", "unitPrice", reader)
                }
                7 -> {
                    unitDiscount = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("unitDiscount", "unitDiscount", reader)
                }
                8 -> {
                    priceDifferential = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("priceDifferential", "priceDifferential", reader)
                }
                9 -> {
                    priceDifferentialReason = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "priceDifferentialReason",
                            "priceDifferentialReason",
                            reader
                        )
                }
            }
        }

        reader.endObject()

        // All ten values are checked in argument order, and the first missing one is reported.
        // Example: an object with every key except unitDiscount and priceDifferential fails on
        // unitDiscount.
        return FulfilmentOrderItemDetail(
            itemId = itemId ?: throw Util.missingProperty("itemId", "itemId", reader),
            itemName = itemName ?: throw Util.missingProperty("itemName", "itemName", reader),
            orderedQuantity = orderedQuantity ?: throw Util.missingProperty(
                "orderedQuantity",
                "orderedQuantity",
                reader
            ),
            returnedQuantity = returnedQuantity ?: throw Util.missingProperty(
                "returnedQuantity",
                "returnedQuantity",
                reader
            ),
            deliveredQuantity = deliveredQuantity ?: throw Util.missingProperty(
                "deliveredQuantity",
                "deliveredQuantity",
                reader
            ),
            reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
            unitPrice = unitPrice ?: throw Util.missingProperty("unitPrice", "unitPrice", reader),
            unitDiscount = unitDiscount ?: throw Util.missingProperty(
                "unitDiscount",
                "unitDiscount",
                reader
            ),
            priceDifferential = priceDifferential ?: throw Util.missingProperty(
                "priceDifferential",
                "priceDifferential",
                reader
            ),
            priceDifferentialReason = priceDifferentialReason ?: throw Util.missingProperty(
                "priceDifferentialReason",
                "priceDifferentialReason",
                reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: FulfilmentOrderItemDetail?
    ) {
        // Null input throws; wrap in nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Keys are written in the same order as the options list, but fromJson accepts them in any
        // order.
        writer.name("itemId")
        stringAdapter.toJson(writer, value.itemId)

        writer.name("itemName")
        stringAdapter.toJson(writer, value.itemName)

        writer.name("orderedQuantity")
        intAdapter.toJson(writer, value.orderedQuantity)

        writer.name("returnedQuantity")
        intAdapter.toJson(writer, value.returnedQuantity)

        writer.name("deliveredQuantity")
        intAdapter.toJson(writer, value.deliveredQuantity)

        writer.name("reason")
        stringAdapter.toJson(writer, value.reason)

        writer.name("unitPrice")
        doubleAdapter.toJson(writer, value.unitPrice)

        writer.name("unitDiscount")
        doubleAdapter.toJson(writer, value.unitDiscount)

        writer.name("priceDifferential")
        doubleAdapter.toJson(writer, value.priceDifferential)

        writer.name("priceDifferentialReason")
        stringAdapter.toJson(writer, value.priceDifferentialReason)

        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(FulfilmentModel.FulfilmentOrderItemDetail)"
}
