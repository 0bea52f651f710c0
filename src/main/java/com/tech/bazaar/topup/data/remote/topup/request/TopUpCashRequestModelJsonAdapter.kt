/*
 * Converts TopUpCashRequestModel to and from a JSON object with one required number under
 * requestedAmount. fromJson walks the object's keys, keeps the last value seen for
 * requestedAmount, skips any other key, and builds the model only after the object closes. toJson
 * writes the same single key back.
 */
package com.tech.bazaar.topup.data.remote.topup.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * A class for Moshi's auto-generation of adapters for [TopUpCashRequestModel] class
 *
 */
class TopUpCashRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopUpCashRequestModel>() {

    /**
     * Index 0 here is the branch number that selectName returns for requestedAmount; any other key
     * yields -1.
     */
    val options = JsonReader.Options.of("requestedAmount")

    val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "requestedAmount")

    override fun fromJson(reader: JsonReader): TopUpCashRequestModel {
        var requestedAmount: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    requestedAmount = doubleAdapter.fromJson(reader)
                        ?: throw unexpectedNull("requestedAmount", "requestedAmount", reader)
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name must be skipped
                    // before its value; e.g. {"requestedAmount":250,"note":"x"} gives 250.0.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An explicit null fails earlier, at the key itself; a key that never appeared fails here.
        return TopUpCashRequestModel(
            requestedAmount = requestedAmount ?: throw missingProperty("requestedAmount", "requestedAmount", reader),
        )
    }

    override fun toJson(writer: JsonWriter,
                        value_: TopUpCashRequestModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requestedAmount")
        doubleAdapter.toJson(writer, value_.requestedAmount)
        writer.endObject()
    }

    override fun toString(): String = ("GeneratedJsonAdapter(" + "TopUpCashRequestModel" + ")")
}
