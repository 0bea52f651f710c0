/*
 * Converts ViewType objects to and from JSON objects with the keys type, success and message,
 * using Moshi. Reading walks the object once and hands each known key to its own nested adapter,
 * chosen by the key's index in the options table. It then builds ViewType from type alone and
 * overlays success and message only if they appeared. Writing always emits all three keys in a
 * fixed order. The nested adapters are created once from the supplied Moshi instance and reused by
 * every call.
 */
package bazaar.tech.com.base.recyclerview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ViewTypeJsonAdapter(moshi: Moshi) : JsonAdapter<ViewType>() {
    /**
     * The order of these names fixes the indexes 0, 1 and 2 that fromJson matches on, so
     * reordering them means renumbering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "success", "message")
    private val typeAdapter: JsonAdapter<ViewType.Type> = moshi.adapter(
        ViewType.Type::class.java, emptySet(), "type"
    )
    private val successAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "success"
    )
    private val messageAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "message"
    )

    override fun fromJson(reader: JsonReader): ViewType {
        var typeValue: ViewType.Type? = null
        var successValue: Boolean? = null
        var messageValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, and that key is skipped together
            // with its value, so extra keys do not fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    typeValue = typeAdapter.fromJson(reader)
                    // An explicit JSON null for type throws here instead of being treated as an
                    // absent key.
                    if (typeValue == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    successValue = successAdapter.fromJson(reader)
                    if (successValue == null) {
                        throw Util.unexpectedNull("success", "success", reader)
                    }
                }
                2 -> {
                    messageValue = messageAdapter.fromJson(reader)
                    if (messageValue == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                }
            }
        }
        reader.endObject()
        // This check runs only after the whole object is consumed, so a missing type key fails
        // even when the other keys were valid.
        if (typeValue == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        // success and message are not constructor parameters; absent values keep the defaults
        val result = ViewType(typeValue)
        result.success = successValue ?: result.success
        result.message = messageValue ?: result.message
        return result
    }

    override fun toJson(writer: JsonWriter, value: ViewType?) {
        // A null ViewType throws, so callers that need to write null must wrap this adapter with
        // nullSafe.
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("success")
        successAdapter.toJson(writer, value.success)
        writer.name("message")
        messageAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ViewType)"
}
