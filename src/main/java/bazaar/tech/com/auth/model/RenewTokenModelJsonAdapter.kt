/*
 * Converts RenewTokenModel to and from JSON, where username keeps its own name but refreshToken
 * uses the key token. Both properties share one String adapter, and both are required. A JSON null
 * throws during the read, and a missing key throws after endObject; each error names both the
 * Kotlin property and its JSON key. toJson writes username first, then token.
 */
package bazaar.tech.com.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RenewTokenModelJsonAdapter(moshi: Moshi) : JsonAdapter<RenewTokenModel>() {
    /**
     * selectName matches JSON names, so index 1 fires for the key token and fills refreshToken.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("username", "token")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "username")

    override fun toString(): String = "GeneratedJsonAdapter(RenewTokenModel)"

    override fun fromJson(reader: JsonReader): RenewTokenModel {
        reader.beginObject()
        var username: String? = null
        var refreshToken: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> username = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("username", "username", reader)
                1 -> refreshToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("refreshToken", "token", reader)
            }
        }
        reader.endObject()
        // username is checked before refreshToken, so an object missing both keys reports only
        // username.
        return RenewTokenModel(
            username = username ?: throw Util.missingProperty("username", "username", reader),
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RenewTokenModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("token")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.endObject()
    }
}
