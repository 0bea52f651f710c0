/*
 * Converts SessionModel to and from a JSON object with one required string field, username.
 * fromJson matches each name against the options table, skips names it does not know, and builds
 * the model only once the whole object has been read. toJson writes the single field back under
 * the same name.
 */
package bazaar.tech.com.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @suppress
 */
public class SessionModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SessionModel>() {
    /**
     * selectName returns 0 for username and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("username")

    private val usernameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "username")

    public override fun fromJson(reader: JsonReader): SessionModel {
        var username: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, while a missing key fails only after
                // endObject.
                0 -> username = usernameAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("username", "username", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader positioned at the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SessionModel(
            username = username ?: throw Util.missingProperty("username", "username", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SessionModel?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        usernameAdapter.toJson(writer, value_.username)
        writer.endObject()
    }

    /**
     * The capacity 34 is the exact length of the result: 21 characters of prefix, 12 of the class
     * name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SessionModel").append(')')
    }
}
