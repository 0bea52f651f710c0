/*
 * Converts between JSON and the top-up data object, whose single field topupNumber is required. A
 * JSON null throws an unexpected-null error, and an absent key throws a missing-property error.
 */
package com.tech.bazaar.topup.data.remote.topup.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopUpResponseModel_TopUpDataModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TopUpResponseModel.TopUpDataModel>() {
    /**
     * selectName below returns 0 for "topupNumber" and -1 for any other key, which is then
     * skipped.
     */
    private val options = JsonReader.Options.of("topupNumber")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "topupNumber")

    override fun fromJson(
        reader: JsonReader,
    ): TopUpResponseModel.TopUpDataModel {
        var topupNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // With {"topupNumber":"T1","extra":5}, the value T1 is kept and "extra" is
                // skipped; a repeated key keeps the last value.
                0 -> topupNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topupNumber", "topupNumber", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TopUpResponseModel.TopUpDataModel(
            topupNumber = topupNumber ?: throw Util.missingProperty("topupNumber", "topupNumber", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: TopUpResponseModel.TopUpDataModel?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topupNumber")
        // The output always contains exactly this one key.
        stringAdapter.toJson(writer, value.topupNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TopUpResponseModel.TopUpDataModel)"
}
