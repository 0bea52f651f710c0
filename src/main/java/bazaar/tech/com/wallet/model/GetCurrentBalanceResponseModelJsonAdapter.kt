/*
 * Converts between JSON objects and GetCurrentBalanceResponseModel. fromJson walks the object's
 * keys once and hands "body" to the balance-data adapter and the three status keys to list, string
 * and int adapters. It then builds the model from the body alone and copies the status values onto
 * it. toJson writes all four keys back in a fixed order. The per-key adapters are fetched from the
 * Moshi instance once, at construction, and are reused for every call.
 */
package bazaar.tech.com.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GetCurrentBalanceResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<GetCurrentBalanceResponseModel>() {
    /**
     * Each key's position here is the number selectName returns, so this order must match when
     * branches 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "body",
        "errors",
        "message",
        "statusCode",
    )

    private val nullableResponseDataAdapter: JsonAdapter<GetCurrentBalanceResponseModel.GetCurrentBalanceResponseDataModel?> =
        moshi.adapter(
            GetCurrentBalanceResponseModel.GetCurrentBalanceResponseDataModel::class.java,
            emptySet(),
            "responseData",
        )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "errors",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message",
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "statusCode",
    )

    override fun toString(): String = "GeneratedJsonAdapter(GetCurrentBalanceResponseModel)"

    override fun fromJson(reader: JsonReader): GetCurrentBalanceResponseModel {
        var responseData: GetCurrentBalanceResponseModel.GetCurrentBalanceResponseDataModel? = null
        var errors: List<String>? = null
        var message: String? = null
        var statusCode: Int? = null
        // These flags record whether a key appeared at all. An absent key leaves the inherited
        // property at whatever the base class sets, while an explicit JSON null still overwrites
        // it with null.
        var errorsSet = false
        var messageSet = false
        var statusCodeSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> responseData = nullableResponseDataAdapter.fromJson(reader)
                1 -> {
                    errors = nullableListOfStringAdapter.fromJson(reader)
                    errorsSet = true
                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageSet = true
                }
                3 -> {
                    statusCode = nullableIntAdapter.fromJson(reader)
                    statusCodeSet = true
                }
                -1 -> {
                    // Unknown keys are skipped, both name and value, so extra fields in the reply
                    // are ignored instead of causing a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only body goes through the constructor. errors, message and statusCode are assigned to
        // the new instance afterwards, and only if their flags were set.
        return GetCurrentBalanceResponseModel(responseData).apply {
            if (errorsSet) {
                this.errors = errors
            }
            if (messageSet) {
                this.message = message
            }
            if (statusCodeSet) {
                this.statusCode = statusCode
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: GetCurrentBalanceResponseModel?,
    ) {
        // A null top-level value is refused here, so callers that want null output must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is named in this order. Whether a null value and its name reach the output
        // depends on the writer's serializeNulls setting.
        writer.name("body")
        nullableResponseDataAdapter.toJson(writer, value.responseData)

        writer.name("errors")
        nullableListOfStringAdapter.toJson(writer, value.errors)

        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)

        writer.name("statusCode")
        nullableIntAdapter.toJson(writer, value.statusCode)

        writer.endObject()
    }
}
