/*
 * Converts ImageDetails to and from a JSON object with keys "tag" and "url", using one shared
 * String adapter for both values. Reading walks the object's keys once, keeps the last value seen
 * for each known key, and skips any other key along with its value. Both fields are checked only
 * after the closing brace. Writing always emits both keys in the same order.
 */
package bazaar.tech.com.base.abconfig.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ImageDetails>() {
    /**
     * Index order here sets what selectName returns: 0 is tag, 1 is url, and -1 is any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tag", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "tag")

    override fun fromJson(reader: JsonReader): ImageDetails {
        reader.beginObject()
        var tag: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    tag = this.stringAdapter.fromJson(reader)
                    if (tag == null) {
                        throw Util.unexpectedNull("tag", "tag", reader)
                    }
                }
                1 -> {
                    url = this.stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Presence is checked only after endObject, so an object missing tag fails even when url
        // is present, and tag is the one reported when both are absent.
        if (tag == null) {
            throw Util.missingProperty("tag", "tag", reader)
        }
        if (url != null) {
            return ImageDetails(tag, url)
        }
        throw Util.missingProperty("url", "url", reader)
    }

    override fun toJson(writer: JsonWriter, value_: ImageDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tag")
        this.stringAdapter.toJson(writer, value_.tag)
        writer.name("url")
        this.stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(34) { append("GeneratedJsonAdapter(ImageDetails)") }
    }
}
