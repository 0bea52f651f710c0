/*
 * Maps OtpRequestModel to and from a JSON object whose only recognised key is phoneNumber; any
 * other key is skipped unread. phoneNumber is required in two places: a JSON null throws as soon
 * as the value is read, and a missing key throws after the object is closed. A returned model
 * therefore always has a non-null number.
 */
package bazaar.tech.com.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OtpRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<OtpRequestModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "phoneNumber")

    override fun toString(): String = "GeneratedJsonAdapter(OtpRequestModel)"

    override fun fromJson(reader: JsonReader): OtpRequestModel {
        reader.beginObject()
        var phoneNumber: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> phoneNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
            }
        }
        reader.endObject()
        // If phoneNumber appears twice, the later value wins, because each read overwrites the
        // local.
        return OtpRequestModel(
            phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber",
                "phoneNumber", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OtpRequestModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.endObject()
    }
}
