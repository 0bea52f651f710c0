/*
 * Parses and writes the nested BillPayResponse object, whose four fields are all mandatory. One
 * String adapter serves consumerNumber, consumerName and transactionNumber, and a primitive double
 * adapter serves amount. fromJson gathers values into nullable locals while skipping unknown keys.
 * It then builds the object after the closing brace and throws for any field that was null or
 * never seen. toJson writes the fields in declaration order.
 */
package com.tech.bazaar.billpayment.data.source.remote.payment.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class BillPayResponseDto_BillPayResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BillPayResponseDto.BillPayResponse>() {
    /**
     * selectName returns 0 to 3 in this order, and the when branches below depend on it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("consumerNumber", "consumerName", "amount", "transactionNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "consumerNumber"
    )


    /**
     * The !! holds because Double::class always has the primitive double as its Java primitive
     * type.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!, emptySet(),
        "amount"
    )

    /**
     * 56 is 21 characters of prefix, 34 for BillPayResponseDto.BillPayResponse and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("BillPayResponseDto.BillPayResponse").append(')')

    }

    override fun fromJson(reader: JsonReader): BillPayResponseDto.BillPayResponse {
        var consumerNumber: String? = null
        var consumerName: String? = null
        // Boxed and null until the amount key is read, so a missing amount is told apart from 0.0.
        var amount: Double? = null
        var transactionNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> consumerNumber = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("consumerNumber", "consumerNumber", reader)

                1 -> consumerName = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("consumerName", "consumerName", reader)

                // A JSON null for amount is rejected like the string fields, and a later duplicate
                // key replaces an earlier value.
                2 -> amount = this.doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("amount", "amount", reader)

                3 -> transactionNumber = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("transactionNumber", "transactionNumber", reader)

                -1 -> {
                    // Skipping both the unknown name and its value keeps the reader positioned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each field falls back to missingProperty, so
        // {"consumerNumber":"1","consumerName":"A","amount":10.5} fails on transactionNumber.
        return BillPayResponseDto.BillPayResponse(
            consumerNumber = consumerNumber ?: throw
            Util.missingProperty("consumerNumber", "consumerNumber", reader),
            consumerName = consumerName ?: throw
            Util.missingProperty("consumerName", "consumerName", reader),
            amount = amount ?: throw
            Util.missingProperty("amount", "amount", reader),
            transactionNumber = transactionNumber ?: throw
            Util.missingProperty("transactionNumber", "transactionNumber", reader),
        )
    }

    /**
     * Only non-null values can be written; a caller that may pass null must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: BillPayResponseDto.BillPayResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("consumerNumber")
        this.stringAdapter.toJson(writer, value.consumerNumber)
        writer.name("consumerName")
        this.stringAdapter.toJson(writer, value.consumerName)
        writer.name("amount")
        // Written as a JSON number through the primitive double adapter.
        this.doubleAdapter.toJson(writer, value.amount)
        writer.name("transactionNumber")
        this.stringAdapter.toJson(writer, value.transactionNumber)
        writer.endObject()
    }
}
