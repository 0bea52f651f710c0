/*
 * Reads and writes the two-string User object nested in CreateStoreRequestModel as JSON with
 * Moshi. fromJson matches each key against a fixed options table and keeps the last value seen for
 * each field. It builds the User only after the whole object has been consumed. toJson writes id
 * and userId in fixed order.
 */
package bazaar.tech.com.signup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateStoreRequestModel_UserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateStoreRequestModel.User>() {
    /**
     * Positions in this list are the indexes selectName returns, so the when branches in fromJson
     * must keep the same order: 0 is id and 1 is userId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "userId")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): CreateStoreRequestModel.User {
        var id: String? = null
        var userId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for either key fails at once with an error naming the
                    // field, while a key that never appears fails later, at construction.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }

                1 -> {
                    userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userId", "userId", reader
                    )
                }

                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value, letting extra fields pass without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreateStoreRequestModel.User(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateStoreRequestModel.User?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(50) {
            append("GeneratedJsonAdapter(CreateStoreRequestModel.User)")
        }
}
