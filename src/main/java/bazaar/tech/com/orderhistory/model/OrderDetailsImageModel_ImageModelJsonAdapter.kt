/*
 * Reads and writes the single-field image object as JSON with Moshi. fromJson walks the object's
 * names, keeps only imageUrl, and builds the model once the object ends; toJson writes that one
 * key back. Both directions share one nullable String adapter, so a JSON null for imageUrl becomes
 * a null field and back.
 */
package bazaar.tech.com.orderhistory.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [OrderDetailsImageModel.ImageModel].
 */
class OrderDetailsImageModel_ImageModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderDetailsImageModel.ImageModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("imageUrl")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "imageUrl"
        )
    override fun fromJson(reader: JsonReader): OrderDetailsImageModel.ImageModel {
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for imageUrl, the only entry in options, and -1 for any other
            // name. A repeated imageUrl key overwrites the value read earlier.
            when (reader.selectName(options)) {
                    -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    }
                    0 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // An absent imageUrl key leaves the field null, the same as a JSON null.
        return OrderDetailsImageModel.ImageModel(imageUrl = imageUrl)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OrderDetailsImageModel.ImageModel?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("OrderDetailsImageModel.ImageModel").append(')')
    }
}
