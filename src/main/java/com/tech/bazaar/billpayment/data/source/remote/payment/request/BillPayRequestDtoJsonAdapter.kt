/*
 * Converts BillPayRequestDto to and from a JSON object with the keys billerId and consumerNumber,
 * using one shared String adapter for both fields. Reading puts each known key into a local, skips
 * unknown keys, and builds the DTO only after the object closes, so a missing or null field fails
 * the whole parse. Writing emits both keys in a fixed order.
 */
package com.tech.bazaar.billpayment.data.source.remote.payment.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class BillPayRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BillPayRequestDto>() {
    /**
     * selectName returns positions in this list, so 0 maps to billerId and 1 to consumerNumber;
     * reordering these strings must be matched by the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billerId", "consumerNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "billerId")

    /**
     * Capacity 39 is the exact length of GeneratedJsonAdapter(BillPayRequestDto): 21 prefix
     * characters, 17 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BillPayRequestDto").append(')')
    }

    override fun fromJson(reader: JsonReader): BillPayRequestDto {
        var billerId: String? = null
        var consumerNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null throws immediately, while a repeated key just overwrites the earlier
                // value.
                0 -> billerId = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("billerId", "billerId", reader)

                1 -> consumerNumber = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("consumerNumber", "consumerNumber", reader)

                -1 -> {
                    // Unknown names come back as -1; skipping both the name and its value keeps
                    // the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys never seen are still null here and throw missingProperty, e.g. {"billerId":"x"}
        // fails on consumerNumber.
        return BillPayRequestDto(
            billerId = billerId ?: throw Util.missingProperty("billerId", "billerId",
                reader),
            consumerNumber = consumerNumber ?: throw
                    Util.missingProperty("consumerNumber", "consumerNumber", reader)
        )
    }

    /**
     * Only non-null DTOs can be written; a caller that may pass null must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: BillPayRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billerId")
        this.stringAdapter.toJson(writer, value.billerId)
        writer.name("consumerNumber")
        this.stringAdapter.toJson(writer, value.consumerNumber)
        writer.endObject()
    }
}
