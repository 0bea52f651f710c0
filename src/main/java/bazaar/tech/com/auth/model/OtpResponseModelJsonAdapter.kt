/*
 * Maps OtpResponseModel to and from JSON with a single required hashKey string and skips every
 * other key. Reading fails in two separate places. A hashKey whose value is JSON null throws on
 * that member. An object that never contains hashKey throws from missingProperty after endObject
 * has consumed the closing brace.
 */
package bazaar.tech.com.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OtpResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<OtpResponseModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hashKey")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "hashKey")

    override fun toString(): String = "GeneratedJsonAdapter(OtpResponseModel)"

    override fun fromJson(reader: JsonReader): OtpResponseModel {
        reader.beginObject()
        var hashKey: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> hashKey = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hashKey", "hashKey", reader)
            }
        }
        reader.endObject()
        return OtpResponseModel(
            hashKey = hashKey ?: throw Util.missingProperty("hashKey", "hashKey", reader)
        )
    }

    /**
     * Writing always emits the hashKey member, because the model cannot hold a null hashKey.
     */
    override fun toJson(writer: JsonWriter, value_: OtpResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hashKey")
        stringAdapter.toJson(writer, value_.hashKey)
        writer.endObject()
    }
}
