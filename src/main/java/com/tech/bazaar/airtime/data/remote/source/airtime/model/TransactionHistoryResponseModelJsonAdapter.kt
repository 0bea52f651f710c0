/*
 * Converts JSON objects with the keys body, statusCode, message and errors to and from
 * TransactionHistoryResponseModel, passing each value to a Moshi adapter that is looked up once
 * per adapter instance. Reading builds the model from the body list alone, then copies the other
 * three values onto it only when their keys appeared, so absent keys keep whatever the new object
 * already holds. Writing emits all four keys in a fixed order and rejects a null model.
 */
package com.tech.bazaar.airtime.data.remote.source.airtime.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("ktlint:standard:property-naming", "ktlint:standard:function-naming", "ktlint:standard:max-line-length")
public class TransactionHistoryResponseModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TransactionHistoryResponseModel>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "body",
            "statusCode",
            "message",
            "errors"
        )

    /**
     * The body list is stored without a null check, so a missing body or a JSON null body reaches
     * the constructor as null.
     */
    private val nullableListOfTransactionHistoryDtoAdapter: JsonAdapter<List<TransactionHistoryResponseModel.TransactionHistoryDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            TransactionHistoryResponseModel.TransactionHistoryDto::class.java), emptySet(), "responseData")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "statusCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "errors")

    public override fun fromJson(reader: JsonReader): TransactionHistoryResponseModel {
        var responseData: List<TransactionHistoryResponseModel.TransactionHistoryDto>? = null
        var statusCode: Int? = null
        var message: String? = null
        var errors: List<String>? = null
        // The _set flags tell an absent key apart from one sent as JSON null: both leave the local
        // null, but only a key that was present is copied onto the result.
        var statusCode_set = false
        var message_set = false
        var errors_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, so 0 is body, 1
            // statusCode, 2 message, 3 errors, and -1 any other key.
            when (reader.selectName(this.options)) {
                0 -> responseData = this.nullableListOfTransactionHistoryDtoAdapter.fromJson(reader)
                1 -> {
                    statusCode = this.nullableIntAdapter.fromJson(reader)
                    statusCode_set = true
                }
                2 -> {
                    message = this.nullableStringAdapter.fromJson(reader)
                    message_set = true
                }
                3 -> {
                    errors = this.nullableListOfStringAdapter.fromJson(reader)
                    errors_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key, so unexpected fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"body":[],"message":null} yields an empty list, sets message to null, and
        // leaves statusCode and errors as the constructor made them.
        return TransactionHistoryResponseModel(
            responseData
        ).apply {
            if (statusCode_set) {
                this.statusCode = statusCode
            }
            if (message_set) {
                this.message = message
            }
            if (errors_set) {
                this.errors = errors
            }
        }
    }

    public override fun toJson(writer: JsonWriter, value_: TransactionHistoryResponseModel?) {
        // A null model is refused here; a caller that wants JSON null must use the nullSafe
        // wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        // responseData goes out under the body key, the same key that fromJson reads it from.
        // Whether null values appear depends on the writer's serializeNulls setting.
        this.nullableListOfTransactionHistoryDtoAdapter.toJson(writer, value_.responseData)
        writer.name("statusCode")
        this.nullableIntAdapter.toJson(writer, value_.statusCode)
        writer.name("message")
        this.nullableStringAdapter.toJson(writer, value_.message)
        writer.name("errors")
        this.nullableListOfStringAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }

    public override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").
        append("TransactionHistoryResponseModel")
        append(')') }
}
