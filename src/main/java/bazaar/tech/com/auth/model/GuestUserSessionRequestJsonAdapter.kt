/*
 * Converts GuestUserSessionRequest to and from a JSON object with deviceId and userAttributes
 * keys. fromJson collects each known key into a local, rejects an explicit null at once and skips
 * unknown keys. After the object closes, it throws if either key never appeared. toJson writes
 * both keys in a fixed order through the same string and map adapters. Both adapters are resolved
 * once from the Moshi instance when this adapter is built.
 */
package bazaar.tech.com.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GuestUserSessionRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GuestUserSessionRequest>() {
    /**
     * Index order decides the when branches below: deviceId is 0 and userAttributes is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceId", "userAttributes")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "deviceId",
        )

    /**
     * Requested as a parameterized Map<String, String> type, so Moshi supplies an adapter that
     * reads a JSON object whose values are strings.
     */
    private val mapAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                String::class.java,
            ),
            emptySet(),
            "userAttributes",
        )

    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("GuestUserSessionRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): GuestUserSessionRequest {
        var deviceId: String? = null
        var userAttributes: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    deviceId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "deviceId",
                                "deviceId",
                                reader,
                            )
                }

                1 -> {
                    userAttributes =
                        mapAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "userAttributes",
                                "userAttributes",
                                reader,
                            )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An explicit null throws earlier, inside the loop, through unexpectedNull; a key that
        // never appeared throws here, through missingProperty.
        return GuestUserSessionRequest(
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
            userAttributes =
                userAttributes ?: throw Util.missingProperty(
                    "userAttributes",
                    "userAttributes",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GuestUserSessionRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written under the same names that fromJson reads, so output read back through
        // this adapter gives an equal object.
        writer.beginObject()
        writer.name("deviceId")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name("userAttributes")
        mapAdapter.toJson(writer, value_.userAttributes)
        writer.endObject()
    }
}
