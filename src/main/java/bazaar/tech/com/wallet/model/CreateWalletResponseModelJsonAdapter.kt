/*
 * Converts CreateWalletResponseModel to and from a JSON object with the keys body, errors, message
 * and statusCode. Only body goes through the constructor, into data. The other three are
 * properties assigned after construction, each only if its key was present. No key is required, so
 * {} parses to a model with null data. toJson writes all four keys in that fixed order.
 */
package bazaar.tech.com.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CreateWalletResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<CreateWalletResponseModel>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("body", "errors", "message", "statusCode")
    /**
     * The JSON key body is read into the property named data, so renaming either side must keep
     * this mapping intact.
     */
    private val dataAdapter: JsonAdapter<CreateWalletResponseModel.CreateWalletDataResponse?> = moshi.adapter(CreateWalletResponseModel.CreateWalletDataResponse::class.java, emptySet(), "data")
    private val errorsAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "errors")
    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")
    /**
     * Requests the boxed Integer type, so the field decodes as a nullable Int.
     */
    private val statusCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "statusCode")

    override fun fromJson(reader: JsonReader): CreateWalletResponseModel {
        reader.beginObject()
        var data: CreateWalletResponseModel.CreateWalletDataResponse? = null
        var errors: List<String>? = null
        var message: String? = null
        var statusCode: Int? = null
        // These flags tell an absent key apart from an explicit null. Both leave the local
        // variable null, but only a present key overwrites the model's property.
        var errorsSet = false
        var messageSet = false
        var statusCodeSet = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(reader)
                1 -> {
                    errors = errorsAdapter.fromJson(reader)
                    errorsSet = true
                }
                2 -> {
                    message = messageAdapter.fromJson(reader)
                    messageSet = true
                }
                3 -> {
                    statusCode = statusCodeAdapter.fromJson(reader)
                    statusCodeSet = true
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"statusCode":null} sets statusCode to null, while a body without
        // statusCode leaves the value the model holds right after construction.
        return CreateWalletResponseModel(data).apply {
            if (errorsSet) this.errors = errors
            if (messageSet) this.message = message
            if (statusCodeSet) this.statusCode = statusCode
        }
    }

    override fun toJson(writer: JsonWriter, value: CreateWalletResponseModel?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("body")
        dataAdapter.toJson(writer, value.data)
        writer.name("errors")
        errorsAdapter.toJson(writer, value.errors)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.name("statusCode")
        statusCodeAdapter.toJson(writer, value.statusCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateWalletResponseModel)"
}
