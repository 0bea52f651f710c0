/*
 * Converts between JSON and TopUpResponseModel. The "body" object becomes responseData, and
 * statusCode, message and errors are copied onto the base-response fields after construction.
 * Unknown keys are skipped, and toJson writes body, statusCode, message and errors in that order.
 */
package com.tech.bazaar.topup.data.remote.topup.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TopUpResponseModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TopUpResponseModel>() {
    private val options = JsonReader.Options.of("body", "statusCode", "message", "errors")
    /**
     * This adapter is nullable because here the body may be null or missing without causing an
     * error.
     */
    private val topUpDataModelAdapter: JsonAdapter<TopUpResponseModel.TopUpDataModel?> = moshi.adapter(TopUpResponseModel.TopUpDataModel::class.java, emptySet(), "responseData")
    private val statusCodeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "statusCode")
    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")
    private val errorsAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "errors"
    )

    override fun fromJson(
        reader: JsonReader,
    ): TopUpResponseModel {
        var responseData: TopUpResponseModel.TopUpDataModel? = null
        var statusCode: Int? = null
        var message: String? = null
        var errors: List<String>? = null
        // The flags separate "key present with null" from "key absent": only a present key
        // overwrites the base message or errors.
        var receivedMessage = false
        var receivedErrors = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Both {"body":null} and a response without "body" give a null responseData, while
                // a body object missing topupNumber fails inside the nested adapter.
                0 -> responseData = topUpDataModelAdapter.fromJson(reader)
                1 -> statusCode = statusCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode", "statusCode", reader)
                2 -> {
                    message = messageAdapter.fromJson(reader)
                    receivedMessage = true
                }
                3 -> {
                    errors = errorsAdapter.fromJson(reader)
                    receivedErrors = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // responseData may be null here, so the model is still built for a response such as
        // {"statusCode":400,"errors":["x"]}.
        val result = TopUpResponseModel(responseData = responseData)
        // Base response fields are not constructor parameters, so they are set after construction.
        result.statusCode = statusCode ?: result.statusCode
        if (receivedMessage) {
            result.message = message
        }
        if (receivedErrors) {
            result.errors = errors
        }
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value: TopUpResponseModel?,
    ) {
        // Rejects a null model; nullSafe() wraps the adapter so it accepts one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        // A null responseData is passed to the nullable adapter rather than skipped, so the "body"
        // key is still named.
        topUpDataModelAdapter.toJson(writer, value.responseData)
        writer.name("statusCode")
        statusCodeAdapter.toJson(writer, value.statusCode)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.name("errors")
        errorsAdapter.toJson(writer, value.errors)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TopUpResponseModel)"
}
