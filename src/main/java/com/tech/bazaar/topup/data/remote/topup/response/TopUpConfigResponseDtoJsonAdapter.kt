/*
 * Converts between JSON and TopUpConfigResponseDto, reading the configuration list from "body" and
 * the base-response fields statusCode, message and errors. fromJson collects each known key into a
 * local and skips unknown keys. It then builds the object from body and copies the base fields
 * onto it. toJson writes all four keys back.
 */
package com.tech.bazaar.topup.data.remote.topup.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TopUpConfigResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TopUpConfigResponseDto>() {
    /**
     * Each name's position here is the branch number that selectName returns in fromJson, so
     * reordering the list changes which branch handles which key.
     */
    private val options = JsonReader.Options.of("body", "statusCode", "message", "errors")
    private val bodyAdapter = moshi.adapter<List<TopUpConfigResponseDto.TopUpConfigResponse>>(
        Types.newParameterizedType(List::class.java, TopUpConfigResponseDto.TopUpConfigResponse::class.java),
        emptySet(),
        "body"
    )
    private val statusCodeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "statusCode")
    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")
    private val errorsAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "errors"
    )

    override fun fromJson(
        reader: JsonReader,
    ): TopUpConfigResponseDto {
        var body: List<TopUpConfigResponseDto.TopUpConfigResponse>? = null
        var statusCode: Int? = null
        var message: String? = null
        var errors: List<String>? = null
        // These flags let fromJson tell an explicit JSON null from an absent key. {"message":null}
        // clears the base message, while a response with no "message" key leaves the message as
        // the base class set it.
        var receivedMessage = false
        var receivedErrors = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null body throws here, while an absent body is caught after the loop. If a key
                // appears twice, the later value replaces the earlier one.
                0 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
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
                    // Unknown names such as "timestamp" are skipped along with their values, so
                    // parsing continues with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With {"body":[],"statusCode":200}, the result has an empty list and statusCode 200. With
        // no "body" key, a missing-property error is thrown instead.
        val result = TopUpConfigResponseDto(
            body = body ?: throw Util.missingProperty("body", "body", reader)
        )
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
        value: TopUpConfigResponseDto?,
    ) {
        // Null values are rejected rather than written; nullSafe() wraps this adapter so it
        // accepts them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        bodyAdapter.toJson(writer, value.body)
        writer.name("statusCode")
        statusCodeAdapter.toJson(writer, value.statusCode)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.name("errors")
        errorsAdapter.toJson(writer, value.errors)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TopUpConfigResponseDto)"
}
