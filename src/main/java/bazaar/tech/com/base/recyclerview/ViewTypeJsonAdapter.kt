package bazaar.tech.com.base.recyclerview

import h10.JsonAdapter
import h10.JsonReader
import h10.JsonWriter
import h10.Moshi
import i10.Util

@Suppress("unused")
class ViewTypeJsonAdapter(moshi: Moshi) : JsonAdapter<ViewType>() {
    /**
     * Option indices follow this order: 0 is "type", 1 is "success", 2 is "message"; the when
     * branches in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.a("type", "success", "message")
    private val typeAdapter: JsonAdapter<ViewType.Type> = moshi.a(
        ViewType.Type::class.java, emptySet(), "type"
    )
    private val successAdapter: JsonAdapter<Boolean> = moshi.a(
        Boolean::class.javaPrimitiveType, emptySet(), "success"
    )
    private val messageAdapter: JsonAdapter<String> = moshi.a(
        String::class.java, emptySet(), "message"
    )

    override fun fromJson(reader: JsonReader): ViewType {
        var typeValue: ViewType.Type? = null
        var successValue: Boolean? = null
        var messageValue: String? = null
        reader.e()
        while (reader.k()) {
            when (reader.E(options)) {
                -1 -> {
                    // An unknown key has its name and then its value skipped, so extra fields in
                    // the payload are ignored instead of failing.
                    reader.I()
                    reader.L()
                }
                0 -> {
                    typeValue = typeAdapter.fromJson(reader)
                    // An explicit JSON null for a present key is rejected, because every field
                    // here is non-null.
                    if (typeValue == null) {
                        throw Util.l("type", "type", reader)
                    }
                }
                1 -> {
                    successValue = successAdapter.fromJson(reader)
                    if (successValue == null) {
                        throw Util.l("success", "success", reader)
                    }
                }
                2 -> {
                    messageValue = messageAdapter.fromJson(reader)
                    if (messageValue == null) {
                        throw Util.l("message", "message", reader)
                    }
                }
            }
        }
        reader.g()
        // The type key is required; success and message may be absent and then keep their
        // defaults.
        if (typeValue == null) {
            throw Util.g("type", "type", reader)
        }
        // success and message are not constructor parameters; absent values keep the defaults
        val result = ViewType(typeValue)
        // Assigning after construction keeps the defaults of ViewType when a key was absent.
        result.success = successValue ?: result.success
        result.message = messageValue ?: result.message
        return result
    }

    override fun toJson(writer: JsonWriter, value: ViewType?) {
        // Writing needs a non-null value; nullable values need the adapter wrapped in nullSafe().
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.e()
        writer.l("type")
        typeAdapter.toJson(writer, value.type)
        writer.l("success")
        successAdapter.toJson(writer, value.success)
        writer.l("message")
        messageAdapter.toJson(writer, value.message)
        writer.h()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ViewType)"
}
