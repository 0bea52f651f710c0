/*
 * Reads and writes ImageIdRequestModel as a JSON object with the single required string key
 * "imageId". Reading scans every key, skips unknown ones, and builds the model only after the
 * closing brace, so a missing id is reported then rather than partway through the object.
 */
package bazaar.tech.com.profile.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageIdRequestModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ImageIdRequestModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("imageId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageId")

  override fun fromJson(reader: JsonReader): ImageIdRequestModel {
    var imageId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "imageId" throws at once; a later duplicate key replaces an earlier
        // value.
        0 -> imageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageId",
            "imageId", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ImageIdRequestModel(
        imageId = imageId ?: throw Util.missingProperty("imageId", "imageId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ImageIdRequestModel?) {
    // Null values are refused; callers needing them wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imageId")
    stringAdapter.toJson(writer, value_.imageId)
    writer.endObject()
  }

  /**
   * 41 = 21 for the prefix, 19 for the class name, 1 for the parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ImageIdRequestModel").append(')') }
}
