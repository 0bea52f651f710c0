/*
 * Converts PostContent to and from JSON with Moshi, requiring all three keys and rejecting null
 * values.
 */
package com.dorbelia.newsfeed.model

import id.PostContentType

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class PostContentJsonAdapter(moshi: Moshi) : JsonAdapter<PostContent>() {
    /**
     * Indices 0 to 2 must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val typeAdapter: JsonAdapter<PostContentType> = moshi.adapter(PostContentType::class.java, emptySet(), "type")

    /**
     * With no defaults there is no mask and no reflection. An explicit null throws unexpectedNull
     * at once, and a key still missing after the object closes throws missingProperty. Unknown
     * keys are skipped, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): PostContent {
        reader.beginObject()
        var id: String? = null
        var url: String? = null
        var type: PostContentType? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return PostContent(
            id ?: throw Util.missingProperty("id", "id", reader),
            url ?: throw Util.missingProperty("url", "url", reader),
            type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    /**
     * Always writes id, url and type in that order. A null model throws instead of writing a JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value: PostContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); stringAdapter.toJson(writer, value.id)
        writer.name("url"); stringAdapter.toJson(writer, value.url)
        writer.name("type"); typeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(33).apply { append("GeneratedJsonAdapter(PostContent)") }.toString()
}
