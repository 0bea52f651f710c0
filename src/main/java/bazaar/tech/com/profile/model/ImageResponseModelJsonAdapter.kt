/*
 * Reads and writes ImageResponseModel as a JSON object with the required string keys "id" and
 * "path", and one shared string adapter serves both. Reading keeps each value in a nullable local
 * while it scans keys and checks for absence only after the object ends. Writing emits id, then
 * path.
 */
package bazaar.tech.com.profile.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageResponseModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ImageResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "path")

  /**
   * Also used for "path", even though it is created with the name "id".
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): ImageResponseModel {
    var id: String? = null
    var path: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is "id" and 1 is "path"; an explicit null in either throws at once, naming that
        // key.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"a","size":3} skips "size", closes the object, then throws here for the
    // absent "path".
    return ImageResponseModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        path = path ?: throw Util.missingProperty("path", "path", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: ImageResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.endObject()
  }

  /**
   * 40 = 21 + 18 + 1 characters: prefix, class name, parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ImageResponseModel").append(')') }
}
