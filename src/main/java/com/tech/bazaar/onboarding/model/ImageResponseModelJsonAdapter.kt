/*
 * Reads and writes ImageResponseModel, where id and path are both required non-null strings.
 * fromJson has no defaults to fall back on, so it throws for a missing key or an explicit null.
 */
package com.tech.bazaar.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<ImageResponseModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "path")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String {
        return "GeneratedJsonAdapter(ImageResponseModel)"
    }

    override fun fromJson(reader: JsonReader): ImageResponseModel {
        var id: String? = null
        var path: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit null for id or path fails at once through unexpectedNull, while an
                // absent key is caught after the loop by missingProperty; a repeated key keeps the
                // last value.
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id",
                        reader)
                1 -> path = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path",
                        "path", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // id is checked before path, so an object missing both reports id.
        return ImageResponseModel(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                path = path ?: throw Util.missingProperty("path", "path", reader)
        )
    }

    /**
     * A null model throws instead of being written as JSON null; wrap the adapter with nullSafe()
     * for that.
     */
    override fun toJson(writer: JsonWriter, value: ImageResponseModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("path")
        this.stringAdapter.toJson(writer, value.path)
        writer.endObject()
    }
}
