/*
 * Converts GetLedgerHistoryResponseModel to and from JSON with Moshi. The "body" key goes into the
 * constructor, and "errors", "message" and "statusCode" go into properties inherited from
 * FintechBaseResponseModel. Each key is decoded by a delegate adapter obtained once from the Moshi
 * instance at construction, and unknown keys are skipped. Inherited properties are assigned after
 * construction and only when their key appeared, so an absent key leaves whatever the base class
 * set, while an explicit JSON null overwrites it with null.
 */
package bazaar.tech.com.wallet.model

import com.dorbelia.model.fintech.FintechBaseResponseModel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GetLedgerHistoryResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetLedgerHistoryResponseModel>() {
    /**
     * The order here fixes the index selectName returns and must match the when branches in
     * fromJson: 0 body, 1 errors, 2 message, 3 statusCode.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "errors", "message", "statusCode")

    private val responseDataAdapter: JsonAdapter<GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel?> = moshi.adapter(GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel::class.java, emptySet(), "responseData")

    /**
     * Built with Types.newParameterizedType so the delegate knows the element type is String; a
     * raw List class would not carry it.
     */
    private val errorsAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "errors")

    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    private val statusCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "statusCode")

    override fun fromJson(reader: JsonReader): GetLedgerHistoryResponseModel {
        var responseData_: GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel? = null
        var errors_: List<String>? = null
        var message_: String? = null
        var statusCode_: Int? = null
        // Presence bits for the inherited properties: bit 0x1 of seen1 for errors, and bits 0x1
        // and 0x2 of seen3 for message and statusCode. body needs no bit because responseData_
        // starts null and goes straight to the constructor.
        var seen1 = 0
        var seen3 = 0
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                -1 -> {
                    // An unrecognised name yields -1; skipping both the name and its value leaves
                    // the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    responseData_ = responseDataAdapter.fromJson(reader)
                }
                1 -> {
                    errors_ = errorsAdapter.fromJson(reader)
                    seen1 = seen1 or 0x1
                }
                2 -> {
                    message_ = messageAdapter.fromJson(reader)
                    seen3 = seen3 or 0x1
                }
                3 -> {
                    statusCode_ = statusCodeAdapter.fromJson(reader)
                    seen3 = seen3 or 0x2
                }
            }
        }
        reader.endObject()
        val result = GetLedgerHistoryResponseModel(
            responseData_)
        if (seen1 == 0x1) {
            result.errors = errors_
        }
        // Example: {"message":"ok"} sets seen3 to 0x1, so only message is assigned, and statusCode
        // and errors keep their base-class values.
        if ((seen3 and 0x1) == 0x1) {
            result.message = message_
        }
        if ((seen3 and 0x2) == 0x2) {
            result.statusCode = statusCode_
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: GetLedgerHistoryResponseModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        responseDataAdapter.toJson(writer, value.responseData)
        writer.name("errors")
        errorsAdapter.toJson(writer, value.errors)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.name("statusCode")
        statusCodeAdapter.toJson(writer, value.statusCode)
        writer.endObject()
    }

    /**
     * 51 is the exact length of the built text: 21 for "GeneratedJsonAdapter(", 29 for the class
     * name and 1 for ')'.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(")
        append("GetLedgerHistoryResponseModel")
        append(')')
    }
}
