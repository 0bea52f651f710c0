/*
 * Converts RefreshTokenResponse to and from JSON for Moshi. Token and refreshToken are required,
 * and expiresAt may be absent. Reading collects the three strings plus a bitmask that records
 * whether expiresAt appeared. If it did, the plain constructor runs; otherwise a reflective
 * constructor lets Kotlin fill in the default. That constructor is looked up once and then cached.
 * Writing always emits all three keys.
 */
package com.dorbelia.core_network.token

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

// Moshi GeneratedJsonAdapter for RefreshTokenResponse
class RefreshTokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RefreshTokenResponse>() {
    private val options = JsonReader.Options.of("token", "refreshToken", "expiresAt")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    @Volatile
    private var constructorRef: Constructor<RefreshTokenResponse>? = null

    override fun fromJson(reader: JsonReader): RefreshTokenResponse {
        reader.beginObject()
        var token: String? = null
        var refreshToken: String? = null
        var expiresAt: String? = null
        // All bits set means every defaultable parameter still wants its default. Only bit 2
        // (expiresAt) is ever cleared, so the mask ends as either -1 or -5.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    token = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("token", "token", reader)
                }
                1 -> {
                    refreshToken = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("refreshToken", "refreshToken", reader)
                }
                2 -> {
                    expiresAt = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expiresAt", "expiresAt", reader)
                    // Clear bit 2: expiresAt was present, so its default is not needed
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 2 cleared is ...11111011, which is -5, so this branch means expiresAt was
        // read and the plain constructor can take it directly.
        return if (mask0 == -5) {
            RefreshTokenResponse(
                token = token ?: throw Util.missingProperty("token", "token", reader),
                refreshToken = refreshToken
                    ?: throw Util.missingProperty("refreshToken", "refreshToken", reader),
                expiresAt = expiresAt as String
            )
        } else {
            // Kotlin's default-arguments constructor takes the three strings, the mask and a
            // marker. Because bit 2 is set here, it ignores the null passed for expiresAt and uses
            // the declared default; the trailing null fills the marker slot.
            val constructor = constructorRef ?: RefreshTokenResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            constructor.newInstance(
                token ?: throw Util.missingProperty("token", "token", reader),
                refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken", reader),
                expiresAt,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RefreshTokenResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("refreshToken")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.name("expiresAt")
        stringAdapter.toJson(writer, value_.expiresAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RefreshTokenResponse)"
}
