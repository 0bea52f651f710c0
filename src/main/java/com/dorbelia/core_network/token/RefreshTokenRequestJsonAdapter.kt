/*
 * Converts RefreshTokenRequest to and from JSON for Moshi, using the keys "username" and "token".
 * Reading walks the object once and matches each key against a prebuilt option list. It skips
 * unknown keys and builds the request only after the object closes. Both fields are required: a
 * JSON null fails at once, and a missing key fails once the object ends. Writing always emits both
 * keys in that order.
 */
package com.dorbelia.core_network.token

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// Moshi GeneratedJsonAdapter for RefreshTokenRequest
class RefreshTokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RefreshTokenRequest>() {
    /**
     * Position fixes selectName's result: 0 for username, 1 for token, and -1 for any other key.
     */
    private val options = JsonReader.Options.of("username", "token")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userName")

    override fun fromJson(reader: JsonReader): RefreshTokenRequest {
        reader.beginObject()
        var userName: String? = null
        var refreshToken: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userName", "username", reader)
                1 -> refreshToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("refreshToken", "token", reader)
                -1 -> {
                    // Both the name and its value must be consumed so that the reader lands on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RefreshTokenRequest(
            userName = userName ?: throw Util.missingProperty("userName", "username", reader),
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RefreshTokenRequest?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value_.userName)
        writer.name("token")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RefreshTokenRequest)"
}
