/*
 * Converts one top-up request record between JSON and RequestListResponseModel.RequestModel.
 * fromJson reads the nine known keys into nullable locals in any order and skips unknown keys.
 * After the object closes, it requires every key except fulfilledAt. toJson writes all nine keys
 * in declaration order. A single string adapter and a single double adapter are shared across
 * fields of the same type.
 */
package com.tech.bazaar.topup.data.remote.topup.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * A class for Moshi's auto-generation of adapters for [RequestListResponseModel.RequestModel] class
 *
 */
class RequestListResponseModel_RequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestListResponseModel.RequestModel>() {

    /**
     * Position in this list is the index matched in fromJson, from topupNumber at 0 to status at
     * 8. Reordering the list without changing the branches would store values in the wrong fields.
     */
    val options = JsonReader.Options.of("topupNumber", "requestedAmount", "fulfilledAmount", "pinCode", "createdAt", "fulfilledAt", "type", "walletId", "status")

    /**
     * The last argument only names the field for error messages; this one adapter serves all seven
     * non-null string fields.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "topupNumber")

    val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "requestedAmount")

    /**
     * Resolves the same String type, but its result is kept even when null, which suits
     * fulfilledAt.
     */
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "fulfilledAt")

    override fun fromJson(reader: JsonReader): RequestListResponseModel.RequestModel {
        var topupNumber: String? = null
        var requestedAmount: Double? = null
        var fulfilledAmount: Double? = null
        var pinCode: String? = null
        var createdAt: String? = null
        var fulfilledAt: String? = null
        var type: String? = null
        var walletId: String? = null
        var status: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each required field throws at its key on an explicit null, e.g. "pinCode":null,
                // instead of waiting for the final check.
                0 -> topupNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull("topupNumber", "topupNumber", reader)
                1 -> requestedAmount = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("requestedAmount", "requestedAmount", reader)
                // Both amounts use the double adapter, so a JSON integer such as 500 becomes
                // 500.0.
                2 -> fulfilledAmount = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("fulfilledAmount", "fulfilledAmount", reader)
                3 -> pinCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("pinCode", "pinCode", reader)
                4 -> createdAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("createdAt", "createdAt", reader)
                // A null fulfilledAt and an absent one both leave the field null; no check
                // follows.
                5 -> fulfilledAt = nullableStringAdapter.fromJson(reader)
                6 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                7 -> walletId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("walletId", "walletId", reader)
                8 -> status = stringAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks follow parameter order, so if both walletId and status are missing, the error
        // names walletId.
        return RequestListResponseModel.RequestModel(
            topupNumber = topupNumber ?: throw missingProperty("topupNumber", "topupNumber", reader),
            requestedAmount = requestedAmount ?: throw missingProperty("requestedAmount", "requestedAmount", reader),
            fulfilledAmount = fulfilledAmount ?: throw missingProperty("fulfilledAmount", "fulfilledAmount", reader),
            pinCode = pinCode ?: throw missingProperty("pinCode", "pinCode", reader),
            createdAt = createdAt ?: throw missingProperty("createdAt", "createdAt", reader),
            fulfilledAt = fulfilledAt,
            type = type ?: throw missingProperty("type", "type", reader),
            walletId = walletId ?: throw missingProperty("walletId", "walletId", reader),
            status = status ?: throw missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RequestListResponseModel.RequestModel?) {
        // Null input throws; wrap the adapter in nullSafe to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topupNumber")
        stringAdapter.toJson(writer, value_.topupNumber)
        writer.name("requestedAmount")
        doubleAdapter.toJson(writer, value_.requestedAmount)
        writer.name("fulfilledAmount")
        doubleAdapter.toJson(writer, value_.fulfilledAmount)
        writer.name("pinCode")
        stringAdapter.toJson(writer, value_.pinCode)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("fulfilledAt")
        // A null fulfilledAt goes through the nullable adapter rather than failing.
        nullableStringAdapter.toJson(writer, value_.fulfilledAt)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("walletId")
        stringAdapter.toJson(writer, value_.walletId)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = ("GeneratedJsonAdapter(" + "RequestListResponseModel.RequestModel" + ")")
}
