/*
 * Converts TopUpTezCashResponseModel to and from a JSON object with six named fields. fromJson
 * reads the fields in any order into local holders, matching each name by its index in options. It
 * builds the model only after the object is closed. toJson writes all six fields back in a fixed
 * order. Both directions share the string and double delegate adapters, which are taken from the
 * Moshi instance passed to the constructor.
 */
package com.tech.bazaar.topup.data.remote.topup.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TopUpTezCashResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopUpTezCashResponseModel>() {

    /**
     * The index of each name here is the branch number in fromJson's when, so reordering the names
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "topupNumber",
    "pinCode", "requestedAmount", "requestDate", "zoneId")

    /**
     * One delegate serves all five string fields; the field name given here feeds Moshi's error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    private val nonNullDoubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "requestedAmount")

    /**
     * A JSON null for any field throws at once through unexpectedNull, even though the local
     * holders are nullable. If a name repeats, the later value overwrites the earlier one.
     */
    @Suppress("NullableProblems")
    override fun fromJson(reader: JsonReader): TopUpTezCashResponseModel {
        reader.beginObject()
        var userId: String? = null
        var topupNumber: String? = null
        var pinCode: String? = null
        var requestedAmount: Double? = null
        var requestDate: String? = null
        var zoneId: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options.
            when (reader.selectName(options)) {
                0 -> userId = nullableStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("userId", "userId", reader)
                1 -> topupNumber = nullableStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("topupNumber", "topupNumber", reader)
                2 -> pinCode = nullableStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("pinCode", "pinCode", reader)
                3 -> requestedAmount = nonNullDoubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("requestedAmount", "requestedAmount",
                        reader)
                4 -> requestDate = nullableStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("requestDate", "requestDate", reader)
                5 -> zoneId = nullableStringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("zoneId", "zoneId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped too, or the next hasNext call would land on an
                    // unread value instead of a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that never appeared is still null here and throws missingProperty for the first
        // absent field in argument order. For example, an object holding only userId fails on
        // topupNumber.
        return TopUpTezCashResponseModel(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            topupNumber = topupNumber ?: throw Util.missingProperty("topupNumber",
            "topupNumber", reader),
            pinCode = pinCode ?: throw Util.missingProperty("pinCode", "pinCode", reader),
            requestedAmount = requestedAmount ?: throw
                    Util.missingProperty("requestedAmount", "requestedAmount", reader),
            requestDate = requestDate ?: throw Util.missingProperty("requestDate",
            "requestDate", reader),
            zoneId = zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader)
        )
    }

    /**
     * A null model is rejected rather than written as JSON null; nullSafe() on this adapter
     * handles that case.
     */
    override fun toJson(writer: JsonWriter, value_: TopUpTezCashResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in this fixed order whatever order they were read in.
        writer.beginObject()
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("topupNumber")
        nullableStringAdapter.toJson(writer, value_.topupNumber)
        writer.name("pinCode")
        nullableStringAdapter.toJson(writer, value_.pinCode)
        writer.name("requestedAmount")
        nonNullDoubleAdapter.toJson(writer, value_.requestedAmount)
        writer.name("requestDate")
        nullableStringAdapter.toJson(writer, value_.requestDate)
        writer.name("zoneId")
        nullableStringAdapter.toJson(writer, value_.zoneId)
        writer.endObject()
    }

    /**
     * The 47 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("TopUpTezCashResponseModel").append(')')
    }
}
