/*
 * Maps GuestUserSessionResponse to and from a JSON object with four required keys. One string
 * adapter serves token, refreshToken and expiresAt. The nested user record is handed to the
 * adapter Moshi supplies for UserInfo. fromJson fills locals as keys arrive in any order and skips
 * unknown keys. It builds the response only after the object ends, throwing if any key was null or
 * missing; toJson writes the four keys in a fixed order.
 */
package bazaar.tech.com.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GuestUserSessionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GuestUserSessionResponse>() {
    /**
     * Index order decides the when branches below: token 0, refreshToken 1, expiresAt 2 and
     * guestUerInfo 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("token", "refreshToken", "expiresAt", "guestUerInfo")

    /**
     * Shared by all three string fields; the "token" argument only labels the adapter request.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "token",
        )

    /**
     * Moshi resolves this to the UserInfo adapter, so the nested object's own required and
     * nullable rules apply inside this field.
     */
    private val userInfoAdapter: JsonAdapter<GuestUserSessionResponse.UserInfo> =
        moshi.adapter(
            GuestUserSessionResponse.UserInfo::class.java,
            emptySet(),
            "userInfo",
        )

    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(").append("GuestUserSessionResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): GuestUserSessionResponse {
        var token: String? = null
        var refreshToken: String? = null
        var expiresAt: String? = null
        var userInfo: GuestUserSessionResponse.UserInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    token =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("token", "token", reader)
                }

                1 -> {
                    refreshToken =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "refreshToken",
                                "refreshToken",
                                reader,
                            )
                }

                2 -> {
                    expiresAt =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "expiresAt",
                                "expiresAt",
                                reader,
                            )
                }

                // Errors pass both the property name userInfo and the JSON key guestUerInfo, so a
                // failure report shows both.
                3 -> {
                    userInfo =
                        userInfoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "userInfo",
                                "guestUerInfo",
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
        // For example, input without expiresAt gets through the loop but throws missingProperty
        // here, after endObject has consumed the whole object.
        return GuestUserSessionResponse(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            refreshToken =
                refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken", reader),
            expiresAt =
                expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader),
            userInfo =
                userInfo ?: throw Util.missingProperty("userInfo", "guestUerInfo", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GuestUserSessionResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("refreshToken")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.name("expiresAt")
        stringAdapter.toJson(writer, value_.expiresAt)
        // Must stay the same key that fromJson selects, or written output could not be read back.
        writer.name("guestUerInfo")
        userInfoAdapter.toJson(writer, value_.userInfo)
        writer.endObject()
    }
}
