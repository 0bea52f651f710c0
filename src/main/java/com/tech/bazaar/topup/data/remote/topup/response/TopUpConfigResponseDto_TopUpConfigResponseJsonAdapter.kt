/*
 * Converts between JSON and a single top-up configuration entry. fromJson matches each key against
 * the eight known names, stores the value in a nullable local and skips anything else. After the
 * object ends, it checks that every field except supportedTopup was present before building the
 * entry. toJson writes all eight keys in a fixed order.
 */
package com.tech.bazaar.topup.data.remote.topup.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopUpConfigResponseDto_TopUpConfigResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TopUpConfigResponseDto.TopUpConfigResponse>() {
    private val options = JsonReader.Options.of("id", "walletId", "name", "supportedTopup", "fee", "feeType", "minValue", "maxValue")
    /**
     * One string adapter serves id, walletId, name and feeType, and one double adapter serves fee,
     * minValue and maxValue, since each group shares its type and annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Kept separate from stringAdapter because this field accepts JSON null.
     */
    private val supportedTopupAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "supportedTopup")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "fee")

    override fun fromJson(
        reader: JsonReader,
    ): TopUpConfigResponseDto.TopUpConfigResponse {
        // Every local starts as null so that, after the loop, null means the key never appeared.
        var id: String? = null
        var walletId: String? = null
        var name: String? = null
        var supportedTopup: String? = null
        var fee: Double? = null
        var feeType: String? = null
        var minValue: Double? = null
        var maxValue: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required field fails here with an unexpected-null error
                // naming the field, before the rest of the object is read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> walletId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("walletId", "walletId", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // supportedTopup may be null or absent, and both cases leave it null.
                3 -> supportedTopup = supportedTopupAdapter.fromJson(reader)
                // JSON numbers are read as doubles, so "fee": 2 becomes 2.0.
                4 -> fee = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fee", "fee", reader)
                5 -> feeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feeType", "feeType", reader)
                6 -> minValue = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minValue", "minValue", reader)
                7 -> maxValue = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxValue", "maxValue", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For an object without "feeType", the loop completes and the feeType check here throws a
        // missing-property error. The checks run in parameter order, so the first missing field is
        // the one reported.
        return TopUpConfigResponseDto.TopUpConfigResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            walletId = walletId ?: throw Util.missingProperty("walletId", "walletId", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            supportedTopup = supportedTopup,
            fee = fee ?: throw Util.missingProperty("fee", "fee", reader),
            feeType = feeType ?: throw Util.missingProperty("feeType", "feeType", reader),
            minValue = minValue ?: throw Util.missingProperty("minValue", "minValue", reader),
            maxValue = maxValue ?: throw Util.missingProperty("maxValue", "maxValue", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: TopUpConfigResponseDto.TopUpConfigResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("walletId")
        stringAdapter.toJson(writer, value.walletId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("supportedTopup")
        // supportedTopup is written even when null; whether a null is emitted or dropped depends
        // on the writer's null-serialization setting.
        supportedTopupAdapter.toJson(writer, value.supportedTopup)
        writer.name("fee")
        doubleAdapter.toJson(writer, value.fee)
        writer.name("feeType")
        stringAdapter.toJson(writer, value.feeType)
        writer.name("minValue")
        doubleAdapter.toJson(writer, value.minValue)
        writer.name("maxValue")
        doubleAdapter.toJson(writer, value.maxValue)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TopUpConfigResponseDto.TopUpConfigResponse)"
}
