/*
 * Reads and writes WelvaNixConfig as a JSON object whose one known key, "image_details", holds a
 * map of ImageDetails values. Map decoding is handed to an adapter Moshi builds for the
 * parameterized map type. That adapter decodes every entry with the ImageDetails adapter, so one
 * bad entry fails the whole parse. Other keys are skipped, and the map must be present and
 * non-null.
 */
package bazaar.tech.com.base.abconfig.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WelvaNixConfigJsonAdapter(moshi: Moshi) : JsonAdapter<WelvaNixConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("image_details")
    /**
     * Requesting a Map<String, ImageDetails> type makes Moshi supply its map adapter; an empty
     * JSON object yields an empty map, which passes the checks below.
     */
    private val imageDetailsAdapter: JsonAdapter<Map<String, ImageDetails>> =
        moshi.adapter<Map<String, ImageDetails>>(Types.newParameterizedType(MutableMap::class.java, String::class.java, ImageDetails::class.java), emptySet(), "imageDetailsMap")

    override fun fromJson(reader: JsonReader): WelvaNixConfig {
        reader.beginObject()
        var imageDetailsMap: Map<String, ImageDetails>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated "image_details" key replaces the earlier map rather than merging
                    // with it.
                    imageDetailsMap = this.imageDetailsAdapter.fromJson(reader)
                    if (imageDetailsMap == null) {
                        throw Util.unexpectedNull("imageDetailsMap", "image_details", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (imageDetailsMap != null) {
            return WelvaNixConfig(imageDetailsMap)
        }
        throw Util.missingProperty("imageDetailsMap", "image_details", reader)
    }

    override fun toJson(writer: JsonWriter, value_: WelvaNixConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_details")
        this.imageDetailsAdapter.toJson(writer, value_.imageDetailsMap)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(37) { append("GeneratedJsonAdapter(WelvaNixConfig)") }
    }
}
