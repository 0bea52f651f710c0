/*
 * Converts one top-up ledger entry between JSON and GetTopupLedgerHistory. fromJson collects each
 * known key into a local nullable variable and skips unknown keys. It then builds the entry in one
 * constructor call, so nothing is created until the whole object has been read. topupNumber,
 * requestedAmount, fulfilledAmount, pinCode and createdAt are required and non-null; fulfilledAt
 * may be null or missing. toJson writes all six keys back in the declared order, and Moshi's list
 * adapter for the history body uses this adapter once per array element.
 */
package bazaar.tech.com.topup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class GetTopupHistoryResponseModel_GetTopupLedgerHistoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetTopupHistoryResponseModel.GetTopupLedgerHistory>() {
    /**
     * selectName returns the position of a key in this list, which is what cases 0 to 5 in
     * fromJson match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "topupNumber",
        "requestedAmount",
        "fulfilledAmount",
        "pinCode",
        "createdAt",
        "fulfilledAt"
    )
    /**
     * One adapter serves all four required string fields; the name argument is only used in
     * Moshi's error reporting.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "topupNumber"
        )
    /**
     * Shared by requestedAmount and fulfilledAmount.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.java,
            emptySet(),
            "requestedAmount",
        )
    /**
     * A separate adapter for fulfilledAt, the one field where a JSON null is accepted and kept.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "fulfilledAt"
        )

    /**
     * Required fields fail in two distinct ways. A key present with a null value throws at once
     * through unexpectedNull, while a key never seen throws after the loop through
     * missingProperty. If a key repeats, the later value replaces the earlier one. For example,
     * {"topupNumber":"T1"} alone gets through the loop and then fails on requestedAmount.
     */
    override fun fromJson(reader: JsonReader): GetTopupHistoryResponseModel.GetTopupLedgerHistory {
        var topupNumber: String? = null
        var requestedAmount: Double? = null
        var fulfilledAmount: Double? = null
        var pinCode: String? = null
        var createdAt: String? = null
        var fulfilledAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are consumed whole, so the reader stays on the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    topupNumber =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "topupNumber",
                            "topupNumber",
                            reader
                        )
                }

                1 -> {
                    requestedAmount =
                        this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "requestedAmount",
                            "requestedAmount",
                            reader
                        )
                }

                2 -> {
                    fulfilledAmount =
                        this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "fulfilledAmount",
                            "fulfilledAmount",
                            reader
                        )
                }

                3 -> {
                    pinCode =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "pinCode",
                            "pinCode",
                            reader
                        )
                }

                4 -> {
                    createdAt =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "createdAt",
                            "createdAt",
                            reader
                        )
                }

                5 -> {
                    // There is no null check here: an explicit null and an absent key both leave
                    // fulfilledAt null.
                    fulfilledAt = this.nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // The checks run in parameter order, so when several fields are missing the error names
        // the first one, topupNumber before requestedAmount and so on.
        return GetTopupHistoryResponseModel.GetTopupLedgerHistory(
            topupNumber = topupNumber ?: throw Util.missingProperty(
                "topupNumber",
                "topupNumber",
                reader
            ),
            requestedAmount = requestedAmount ?: throw Util.missingProperty(
                "requestedAmount",
                "requestedAmount",
                reader
            ),
            fulfilledAmount = fulfilledAmount ?: throw Util.missingProperty(
                "fulfilledAmount",
                "fulfilledAmount",
                reader
            ),
            pinCode = pinCode ?: throw Util.missingProperty("pinCode", "pinCode", reader),
            createdAt = createdAt ?: throw Util.missingProperty(
                "createdAt",
                "createdAt",
                reader
            ),
            fulfilledAt = fulfilledAt,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: GetTopupHistoryResponseModel.GetTopupLedgerHistory?,
    ) {
        // Rejects a null entry; wrapping this adapter with nullSafe() is how a null would be
        // written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topupNumber")
        this.stringAdapter.toJson(writer, value.topupNumber)
        writer.name("requestedAmount")
        this.doubleAdapter.toJson(writer, value.requestedAmount)
        writer.name("fulfilledAmount")
        this.doubleAdapter.toJson(writer, value.fulfilledAmount)
        writer.name("pinCode")
        this.stringAdapter.toJson(writer, value.pinCode)
        writer.name("createdAt")
        this.stringAdapter.toJson(writer, value.createdAt)
        writer.name("fulfilledAt")
        this.nullableStringAdapter.toJson(writer, value.fulfilledAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetTopupHistoryResponseModel.GetTopupLedgerHistory)"
}
