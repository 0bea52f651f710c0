/*
 * Converts a DeleteAccountRequest to and from a JSON object with one required "reason" string.
 * Reading walks the object's keys, keeps the reason and skips any other key, then builds the
 * request. Writing emits just that key. The string adapter is taken from the Moshi instance once
 * and used in both directions.
 */
package bazaar.tech.com.accountSettings.delete.steptwo.model

class DeleteAccountRequestJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<DeleteAccountRequest>() {

    private val options = com.squareup.moshi.JsonReader.Options.of(
        "reason"
    )

    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "reason")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): DeleteAccountRequest {
        var reason: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for reason fails here at once, and a repeated key replaces the
                // earlier value.
                0 -> reason = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.JsonUtil.unexpectedNull("reason", "reason", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // If the key never appeared, reading fails only after the whole object is consumed; for
        // example, {"note":"x"} is skipped and then rejected.
        return DeleteAccountRequest(reason = reason ?: throw com.squareup.moshi.internal.JsonUtil.missingProperty("reason", "reason", reader))
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: DeleteAccountRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("reason")
        stringAdapter.toJson(writer, value.reason)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeleteAccountRequest)"
}
