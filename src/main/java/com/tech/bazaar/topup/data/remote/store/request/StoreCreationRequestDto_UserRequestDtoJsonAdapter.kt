/*
 * Converts the nested UserRequestDto, whose only field is userId, to and from JSON with Moshi.
 * fromJson skips unknown keys, throws if userId is null or absent, and then calls the constructor
 * directly. No mask or reflection is needed because the field has no default. toJson writes the
 * single userId key.
 */
package com.tech.bazaar.topup.data.remote.store.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
class StoreCreationRequestDto_UserRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreCreationRequestDto.UserRequestDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "userId",
        )

    /**
     * Typed as non-null, so a null result becomes an unexpectedNull error in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "userId",
        )

    override fun fromJson(reader: JsonReader): StoreCreationRequestDto.UserRequestDto {
        var userId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userId =
                        stringAdapter.fromJson(reader) ?:
                                throw Util.unexpectedNull("userId", "userId",
                                    reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent userId is only detected after endObject, so the whole object is consumed
        // before the error is thrown.
        return StoreCreationRequestDto.UserRequestDto(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: StoreCreationRequestDto.UserRequestDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }

    /**
     * Capacity 60 is exactly the length of the built label.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("StoreCreationRequestDto.UserRequestDto").append(')')
    }
}
