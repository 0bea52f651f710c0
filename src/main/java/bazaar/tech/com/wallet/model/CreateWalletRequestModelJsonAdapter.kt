/*
 * Converts CreateWalletRequestModel to and from a JSON object with a single userId string key.
 * Reading ignores other keys and fails if userId is null or absent. Writing always emits exactly
 * that one key.
 */
package bazaar.tech.com.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateWalletRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateWalletRequestModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userId")
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "userId")
    
    override fun fromJson(reader: JsonReader): CreateWalletRequestModel {
        var userId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for userId and -1 for any other name, so these two branches
            // cover every key.
            when (reader.selectName(options)) {
                // If userId appears twice, the last value wins; an explicit null throws at once.
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                    "userId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached with null only when the key never appeared, for example {} or {"other":1}.
        return CreateWalletRequestModel(userId = userId ?:
                throw Util.missingProperty("userId", "userId", reader))
    }
    
    override fun toJson(writer: JsonWriter, value_: CreateWalletRequestModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }
    
    override fun toString(): String = "GeneratedJsonAdapter(CreateWalletRequestModel)"
}
