package bazaar.tech.com.wallet.model

import com.dorbelia.model.fintech.FintechBaseResponseModel

import h10.JsonAdapter
import h10.JsonReader
import h10.JsonWriter
import h10.Moshi
import h10.Types

class GetLedgerHistoryResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetLedgerHistoryResponseModel>() {
    /**
     * Option order fixes the indices used in fromJson: 0 body, 1 errors, 2 message, 3 statusCode.
     */
    private val options: JsonReader.Options = JsonReader.Options.a("body", "errors", "message", "statusCode")

    private val responseDataAdapter: JsonAdapter<GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel?> = moshi.a(GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel::class.java, emptySet(), "responseData")

    private val errorsAdapter: JsonAdapter<List<String>?> = moshi.a(Types.d(List::class.java, String::class.java), emptySet(), "errors")

    private val messageAdapter: JsonAdapter<String?> = moshi.a(String::class.java, emptySet(), "message")

    private val statusCodeAdapter: JsonAdapter<Int?> = moshi.a(Int::class.javaObjectType,
            emptySet(), "statusCode")

    /**
     * Fields from FintechBaseResponseModel (errors, message, statusCode) are assigned after
     * construction and only when their key appeared, so absent keys keep the base-class values.
     */
    override fun fromJson(reader: JsonReader): GetLedgerHistoryResponseModel {
        var responseData_: GetLedgerHistoryResponseModel.GetLedgerHistoryResponseDataModel? = null
        var errors_: List<String>? = null
        var message_: String? = null
        var statusCode_: Int? = null
        var seen1 = 0
        var seen3 = 0
        reader.e()
        while (reader.k()) {
            val index = reader.E(options)
            when (index) {
                -1 -> {
                    // Unknown keys are skipped by name and value, so extra server fields never
                    // fail parsing.
                    reader.I()
                    reader.L()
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
        reader.g()
        val result = GetLedgerHistoryResponseModel(
            responseData_)
        // seen1 bit 0x1 means "errors" was present, even if its value was null; an explicit null
        // still overwrites the inherited value.
        if (seen1 == 0x1) {
            result.errors = errors_
        }
        // seen3 bit 0x1 tracks "message" and bit 0x2 tracks "statusCode", so each is copied
        // independently.
        if ((seen3 and 0x1) == 0x1) {
            result.message = message_
        }
        if ((seen3 and 0x2) == 0x2) {
            result.statusCode = statusCode_
        }
        return result
    }

    /**
     * Writes all four keys, including nulls as written by each adapter; a null model itself throws
     * rather than writing null.
     */
    override fun toJson(writer: JsonWriter, value: GetLedgerHistoryResponseModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.l("body")
        responseDataAdapter.toJson(writer, value.responseData)
        writer.l("errors")
        errorsAdapter.toJson(writer, value.errors)
        writer.l("message")
        messageAdapter.toJson(writer, value.message)
        writer.l("statusCode")
        statusCodeAdapter.toJson(writer, value.statusCode)
        writer.h()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(")
        append("GetLedgerHistoryResponseModel")
        append(')')
    }
}
