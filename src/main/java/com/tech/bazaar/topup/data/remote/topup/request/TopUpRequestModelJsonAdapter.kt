/*
 * Reads and writes TopUpRequestModel as a JSON object with a string phoneNumber and a numeric
 * amount. Keys may come in any order, unknown keys are skipped, and a key given twice keeps its
 * last value. Both fields must be present and non-null, or a JsonDataException is thrown.
 */
package com.tech.bazaar.topup.data.remote.topup.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * A class for Moshi's auto-generation of adapters for [TopUpRequestModel] class
 *
 */
class TopUpRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopUpRequestModel>() {

    /**
     * This order fixes the indices matched below: phoneNumber is 0 and amount is 1.
     */
    val options = JsonReader.Options.of("phoneNumber", "amount")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "phoneNumber")

    val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): TopUpRequestModel {
        var phoneNumber: String? = null
        var amount: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("phoneNumber", "phoneNumber", reader)
                }
                1 -> {
                    // The amount may also arrive as a quoted number such as "99.5", which
                    // JsonReader.nextDouble parses.
                    amount = doubleAdapter.fromJson(reader)
                        ?: throw unexpectedNull("amount", "amount", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in parameter order, so when both keys are absent the error names phoneNumber.
        return TopUpRequestModel(
            phoneNumber = phoneNumber ?: throw missingProperty("phoneNumber", "phoneNumber", reader),
            amount = amount ?: throw missingProperty("amount", "amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TopUpRequestModel?) {
        // A null model is rejected rather than written as JSON null; callers that need that must
        // wrap the adapter in nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }

    override fun toString(): String = ("GeneratedJsonAdapter(" + "TopUpRequestModel" + ")")
}
