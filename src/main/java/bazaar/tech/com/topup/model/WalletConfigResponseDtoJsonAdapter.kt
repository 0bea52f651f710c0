/*
 * Reads and writes WalletConfigResponseDto with Moshi. fromJson scans the object once and sends
 * "body" to the list adapter Moshi resolves for WalletConfigResponse. The inherited errors,
 * message and statusCode go to their own adapters. It then calls the constructor and assigns the
 * inherited fields afterwards. body has no default value, so the constructor is always called
 * directly, with null when the key is absent, and no reflection is needed. toJson writes the four
 * keys in a fixed order.
 */
package bazaar.tech.com.topup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WalletConfigResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WalletConfigResponseDto>() {
    /**
     * The when in fromJson matches on positions in this list, 0 for body through 3 for statusCode;
     * unknown keys give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "errors", "message", "statusCode")
    private val bodyAdapter: JsonAdapter<List<WalletConfigResponseDto.WalletConfigResponse>?> = moshi.adapter<List<WalletConfigResponseDto.WalletConfigResponse>?>(
        Types.newParameterizedType(List::class.java, WalletConfigResponseDto.WalletConfigResponse::class.java),
        emptySet(),
        "body",
    )
    private val errorsAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "errors",
    )
    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message",
    )
    private val statusCodeAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "statusCode",
    )

    override fun fromJson(reader: JsonReader): WalletConfigResponseDto {
        var body: List<WalletConfigResponseDto.WalletConfigResponse>? = null
        var errors: List<String>? = null
        var message: String? = null
        var statusCode: Int? = null
        // These flags record that a key appeared. A key sent as null still clears the inherited
        // value, while a missing key leaves the inherited value as it was.
        var isErrorsSet = false
        var isMessageSet = false
        var isStatusCodeSet = false

        reader.beginObject()

        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // body needs no presence flag, because it is a constructor argument that stays
                    // null when absent.
                    body = bodyAdapter.fromJson(reader)
                }
                1 -> {
                    errors = errorsAdapter.fromJson(reader)
                    isErrorsSet = true
                }
                2 -> {
                    message = messageAdapter.fromJson(reader)
                    isMessageSet = true
                }
                3 -> {
                    statusCode = statusCodeAdapter.fromJson(reader)
                    isStatusCodeSet = true
                }
            }
        }

        reader.endObject()

        // The inherited fields are assigned after construction because the constructor only takes
        // body.
        val instance = WalletConfigResponseDto(body = body)

        if (isErrorsSet) {
            instance.errors = errors
        }
        if (isMessageSet) {
            instance.message = message
        }
        if (isStatusCodeSet) {
            instance.statusCode = statusCode
        }

        return instance
    }

    override fun toJson(writer: JsonWriter, value: WalletConfigResponseDto?) {
        // Accepts only non-null input; a nullable use goes through nullSafe(). Whether null
        // properties are written depends on the writer's serializeNulls setting.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Write 'body' property
        writer.name("body")
        bodyAdapter.toJson(writer, value.body)

        // Write 'errors' property
        writer.name("errors")
        errorsAdapter.toJson(writer, value.errors)

        // Write 'message' property
        writer.name("message")
        messageAdapter.toJson(writer, value.message)

        // Write 'statusCode' property
        writer.name("statusCode")
        statusCodeAdapter.toJson(writer, value.statusCode)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WalletConfigResponseDto)"
}
