/*
 * Converts UserPrefs to and from a JSON object with a single "userId" string. fromJson ignores
 * keys other than "userId", and a repeated "userId" keeps its last value. It throws if that value
 * is null or the key is absent. toJson rejects a null value and writes back just the one key.
 */
package com.tech.bazaar.topup.data.local.cache

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserPrefsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserPrefs>() {

    /**
     * Index 0 in the when below corresponds to "userId"; unmatched names return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId")

    private val userIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    override fun fromJson(reader: JsonReader): UserPrefs {
        reader.beginObject()

        var userId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userId = userIdAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "userId", reader)
                    }
                }
                -1 -> {
                    // The unmatched name is still unread after selectName, so it is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Covers an object that never contained "userId", such as {}.
        if (userId == null) {
            throw Util.missingProperty("userId", "userId", reader)
        }

        return UserPrefs(
            userId = userId
        )
    }

    override fun toJson(writer: JsonWriter, value: UserPrefs?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("userId")
        userIdAdapter.toJson(writer, value.userId)

        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" +
            "UserPrefs" + ")")
    }

}
