/*
 * Maps TopUpTezCashRequestModel to and from a JSON object with the keys type, requestedAmount and
 * zoneId. fromJson collects each key into a nullable local as it appears and ignores unknown keys.
 * After the closing brace it checks that all three keys arrived. toJson writes the three keys in
 * the fixed order type, requestedAmount, zoneId.
 */
package com.tech.bazaar.topup.data.remote.topup.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.tech.bazaar.topup.ui.topupoptions.enums.OptionDetailType as TezCashType

/**
 * A class for Moshi's auto-generation of adapters for [TopUpTezCashRequestModel] class
 *
 */
class TopUpTezCashRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopUpTezCashRequestModel>() {

    val options = JsonReader.Options.of("type", "requestedAmount", "zoneId")

    /**
     * Uses whatever adapter the Moshi instance supplies for the enum type, so how type values are
     * spelled in JSON depends on that adapter, not on this class.
     */
    val typeAdapter: JsonAdapter<TezCashType> = moshi.adapter(TezCashType::class.java, emptySet(), "type")

    val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "requestedAmount")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "zoneId")

    override fun fromJson(reader: JsonReader): TopUpTezCashRequestModel {
        var type: TezCashType? = null
        var requestedAmount: Double? = null
        var zoneId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order; if one repeats, the later value replaces the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> {
                    type = typeAdapter.fromJson(reader)
                        ?: throw unexpectedNull("type", "type", reader)
                }
                1 -> {
                    requestedAmount = doubleAdapter.fromJson(reader)
                        ?: throw unexpectedNull("requestedAmount", "requestedAmount", reader)
                }
                2 -> {
                    zoneId = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("zoneId", "zoneId", reader)
                }
                -1 -> {
                    // Unknown keys are consumed name and value together, so the loop stays aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in the order type, requestedAmount, zoneId, so {"zoneId":"z1"}
        // fails naming type.
        return TopUpTezCashRequestModel(
            type = type ?: throw missingProperty("type", "type", reader),
            requestedAmount = requestedAmount ?: throw missingProperty("requestedAmount", "requestedAmount", reader),
            zoneId = zoneId ?: throw missingProperty("zoneId", "zoneId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TopUpTezCashRequestModel?) {
        // Null input fails fast; this adapter has no JSON null form.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("requestedAmount")
        doubleAdapter.toJson(writer, value_.requestedAmount)
        writer.name("zoneId")
        stringAdapter.toJson(writer, value_.zoneId)
        writer.endObject()
    }

    override fun toString(): String = ("GeneratedJsonAdapter(" + "TopUpTezCashRequestModel" + ")")
}
