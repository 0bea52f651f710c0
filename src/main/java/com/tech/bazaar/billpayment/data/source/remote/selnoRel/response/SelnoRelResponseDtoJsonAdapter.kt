/*
 * Reads and writes SelnoRelResponseDto as JSON: the nested body object plus the inherited
 * statusCode, message and errors keys. body goes through the constructor. The three inherited
 * fields are mutable properties, so fromJson builds the object first and then assigns only those
 * whose keys appeared. An absent key therefore keeps the base default, while a key present with
 * JSON null sets the field to null.
 */
package com.tech.bazaar.billpayment.data.source.remote.selnoRel.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SelnoRelResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SelnoRelResponseDto>() {

    private val options = JsonReader.Options.of(
        "body",
        "statusCode",
        "message",
        "errors",
    )

    /**
     * This adapter is resolved from the Moshi instance, so parsing of body, including its
     * missing-field and null checks, comes from the adapter registered for SelnoRelResponse.
     */
    private val bodyAdapter = moshi.adapter<SelnoRelResponseDto.SelnoRelResponse?>(
        SelnoRelResponseDto.SelnoRelResponse::class.java,
        emptySet(),
        "body",
    )
    private val statusCodeAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "statusCode",
    )
    private val messageAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "message",
    )
    private val errorsAdapter = moshi.adapter<List<String>?>(
        Types.newParameterizedType(
            List::class.java,
            String::class.java,
        ),
        emptySet(),
        "errors",
    )

    override fun fromJson(reader: JsonReader): SelnoRelResponseDto {
        var body: SelnoRelResponseDto.SelnoRelResponse? = null
        var statusCode: Int? = null
        var message: String? = null
        var errors: List<String>? = null

        // Separate presence flags are needed because null cannot mark absence here: a JSON null is
        // a valid value that must still be assigned.
        var statusCodeSet = false
        var messageSet = false
        var errorsSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // body has no presence flag because it has no default; an absent body key
                    // simply leaves it null.
                    body = bodyAdapter.fromJson(reader)
                }
                1 -> {
                    statusCode = statusCodeAdapter.fromJson(reader)
                    statusCodeSet = true
                }
                2 -> {
                    message = messageAdapter.fromJson(reader)
                    messageSet = true
                }
                3 -> {
                    errors = errorsAdapter.fromJson(reader)
                    errorsSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"statusCode":200} yields a null body and statusCode 200, while message and
        // errors stay at the base defaults of empty text and an empty list.
        return SelnoRelResponseDto(
            body = body,
        ).apply {
            if (statusCodeSet) {
                this.statusCode = statusCode
            }
            if (messageSet) {
                this.message = message
            }
            if (errorsSet) {
                this.errors = errors
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: SelnoRelResponseDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written on every call, including the nullable ones.
        writer.beginObject()
        writer.name("body")
        bodyAdapter.toJson(writer, value_.body)
        writer.name("statusCode")
        statusCodeAdapter.toJson(writer, value_.statusCode)
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.name("errors")
        errorsAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SelnoRelResponseDto)"
}
