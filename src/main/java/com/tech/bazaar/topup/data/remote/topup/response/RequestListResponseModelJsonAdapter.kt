/*
 * Reads and writes RequestListResponseModel, merging the list under body with the base fields
 * statusCode, message and errors. fromJson first gathers all four keys. It then builds the model
 * through its ordinary constructor when body was present, or through the reflective
 * default-argument constructor when it was not. Finally it copies the base fields onto the result.
 * The constructor lookup is cached in constructorRef, so reflection normally runs once per
 * adapter.
 */
package com.tech.bazaar.topup.data.remote.topup.response

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * A class for Moshi's auto-generation of adapters for [RequestListResponseModel]
 *
 */
class RequestListResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestListResponseModel>() {

    /**
     * Volatile so a constructor cached by one thread is seen by others; a racing thread at worst
     * looks it up again.
     */
    @Volatile
    var constructorRef: Constructor<RequestListResponseModel>? = null

    val options = JsonReader.Options.of("body", "statusCode", "message", "errors")

    val listOfRequestModelAdapter = moshi.adapter<List<RequestListResponseModel.RequestModel>>(
        Types.newParameterizedType(List::class.java, RequestListResponseModel.RequestModel::class.java),
        emptySet(),
        "responseData"
    )

    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "statusCode")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    val listOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "errors"
    )

    override fun fromJson(reader: JsonReader): RequestListResponseModel {
        var responseData: List<RequestListResponseModel.RequestModel>? = null
        var statusCode: Int? = null
        var message: String? = null
        // The Set flags separate an absent key from an explicit null, so only a key that is
        // actually present overwrites the base default.
        var messageSet = false
        var errors: List<String>? = null
        var errorsSet = false

        reader.beginObject()
        var responseDataIsSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    responseData = listOfRequestModelAdapter.fromJson(reader)
                        ?: throw unexpectedNull("responseData", "body", reader)
                    responseDataIsSet = true
                }
                // statusCode accepts a number but not null; its absence is handled after
                // construction instead.
                1 -> statusCode = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("statusCode", "statusCode", reader)
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    messageSet = true
                }
                3 -> {
                    errors = listOfStringAdapter.fromJson(reader)
                    errorsSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // responseDataIsSet becomes true only after a non-null body, so the cast cannot see null.
        val result = if (responseDataIsSet) {
            RequestListResponseModel(
                responseData = responseData as List<RequestListResponseModel.RequestModel>
            )
        } else {
            // A mask of -1 makes the synthetic constructor use the default for every parameter
            val localConstructor: Constructor<RequestListResponseModel> = this.constructorRef
                ?: RequestListResponseModel::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Here responseData is always null, so {"statusCode":200} yields an empty list from
            // the default. The looked-up parameter types must match the model's constructor, or
            // getDeclaredConstructor throws.
            localConstructor.newInstance(responseData, -1, null)
        }
        return result.apply {
            // A missing statusCode keeps whatever the base class initialised; e.g. {"body":[]}
            // leaves that default untouched.
            this.statusCode = statusCode ?: this.statusCode
            // With {"message":null} the message becomes null; with no message key it keeps its
            // default.
            if (messageSet) {
                this.message = message
            }
            if (errorsSet) {
                this.errors = errors
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: RequestListResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the fixed order body, statusCode, message, errors.
        writer.name("body")
        listOfRequestModelAdapter.toJson(writer, value_.responseData)
        writer.name("statusCode")
        intAdapter.toJson(writer, value_.statusCode)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("errors")
        listOfStringAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }

    override fun toString(): String = ("GeneratedJsonAdapter(" + "RequestListResponseModel" + ")")
}
