/*
 * Converts the nested bill-details object to and from JSON; all eight of its fields are required
 * and non-null. fromJson collects values into nullable locals and rejects a JSON null as soon as
 * it is read. After the object closes, it throws for the first key that never appeared. toJson
 * writes the eight keys in declaration order. Two shared adapters cover every field: one for the
 * six strings and one for the two amounts.
 */
package com.tech.bazaar.billpayment.data.source.remote.selnoRel.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SelnoRelResponseDto_SelnoRelResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SelnoRelResponseDto.SelnoRelResponse>() {

    /**
     * Each key's position in this list is its branch number in the when inside fromJson. A
     * selectName result of -1 means a key that is not in this list.
     */
    private val options = JsonReader.Options.of(
        "billerId",
        "consumerNumber",
        "consumerName",
        "status",
        "billingMonth",
        "dueDate",
        "amountWithinDueDate",
        "amountAfterDueDate",
    )

    /**
     * Shared by all six string fields, even though it is requested under the name billerId.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "billerId",
    )
    /**
     * Non-null Double adapter shared by both amount fields.
     */
    private val doubleAdapter = moshi.adapter<Double>(
        Double::class.java,
        emptySet(),
        "amountWithinDueDate",
    )

    /**
     * Key order in the JSON does not matter, because each key fills its own local.
     */
    override fun fromJson(reader: JsonReader): SelnoRelResponseDto.SelnoRelResponse {
        // Null here means the key has not been seen yet. Since a JSON null throws as soon as it is
        // read, a local is null after the loop only when its key was absent.
        var billerId: String? = null
        var consumerNumber: String? = null
        var consumerName: String? = null
        var status: String? = null
        var billingMonth: String? = null
        var dueDate: String? = null
        var amountWithinDueDate: Double? = null
        var amountAfterDueDate: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value wins.
            when (reader.selectName(options)) {
                0 -> {
                    // The error names the property and the reader path. It is thrown instead of
                    // storing null, so a field that is present but null fails before the remaining
                    // keys are read.
                    billerId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "billerId",
                        "billerId",
                        reader,
                    )
                }
                1 -> {
                    consumerNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "consumerNumber",
                        "consumerNumber",
                        reader,
                    )
                }
                2 -> {
                    consumerName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "consumerName",
                        "consumerName",
                        reader,
                    )
                }
                3 -> {
                    status = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "status",
                        "status",
                        reader,
                    )
                }
                4 -> {
                    billingMonth = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "billingMonth",
                        "billingMonth",
                        reader,
                    )
                }
                5 -> {
                    dueDate = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "dueDate",
                        "dueDate",
                        reader,
                    )
                }
                6 -> {
                    amountWithinDueDate = doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "amountWithinDueDate",
                        "amountWithinDueDate",
                        reader,
                    )
                }
                7 -> {
                    amountAfterDueDate = doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "amountAfterDueDate",
                        "amountAfterDueDate",
                        reader,
                    )
                }
                -1 -> {
                    // Keys not in options are skipped together with their values, so they never
                    // cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments are evaluated top to bottom, so when several keys are absent the error
        // names the first one in this order. For example, an object with only billerId fails on
        // consumerNumber.
        return SelnoRelResponseDto.SelnoRelResponse(
            billerId = billerId ?: throw missingProperty("billerId", "billerId", reader),
            consumerNumber = consumerNumber ?: throw missingProperty("consumerNumber", "consumerNumber", reader),
            consumerName = consumerName ?: throw missingProperty("consumerName", "consumerName", reader),
            status = status ?: throw missingProperty("status", "status", reader),
            billingMonth = billingMonth ?: throw missingProperty("billingMonth", "billingMonth", reader),
            dueDate = dueDate ?: throw missingProperty("dueDate", "dueDate", reader),
            amountWithinDueDate = amountWithinDueDate ?: throw missingProperty("amountWithinDueDate", "amountWithinDueDate", reader),
            amountAfterDueDate = amountAfterDueDate ?: throw missingProperty("amountAfterDueDate", "amountAfterDueDate", reader),
        )
    }

    /**
     * All properties are non-null, so every key is written with a value; only a null value_ is
     * rejected.
     */
    override fun toJson(writer: JsonWriter, value_: SelnoRelResponseDto.SelnoRelResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billerId")
        stringAdapter.toJson(writer, value_.billerId)
        writer.name("consumerNumber")
        stringAdapter.toJson(writer, value_.consumerNumber)
        writer.name("consumerName")
        stringAdapter.toJson(writer, value_.consumerName)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("billingMonth")
        stringAdapter.toJson(writer, value_.billingMonth)
        writer.name("dueDate")
        stringAdapter.toJson(writer, value_.dueDate)
        writer.name("amountWithinDueDate")
        doubleAdapter.toJson(writer, value_.amountWithinDueDate)
        writer.name("amountAfterDueDate")
        doubleAdapter.toJson(writer, value_.amountAfterDueDate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SelnoRelResponseDto.SelnoRelResponse)"
}
