/*
 * Reads and writes Meta as a JSON object with a single "offset" key. The number itself goes
 * through Moshi's Int adapter.
 */
package bazaar.tech.com.categories.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class MetaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Meta>() {
  val options: JsonReader.Options = JsonReader.Options.of("offset")

  val intAdapter: JsonAdapter<Int> = moshi.adapter(
      Int::class.java,
      emptySet(),
      "offset",
  )

  override fun toString(): String = "GeneratedJsonAdapter(Meta)"

  override fun fromJson(reader: JsonReader): Meta {
    var offset: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position of the name in options, which is 0 for "offset", or -1
      // when the name is not listed.
      when (reader.selectName(options)) {
        // An explicit JSON null for offset throws straight away. If the key appears twice, the
        // last value wins.
        0 -> offset = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offset", "offset", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "offset" key throws here, after the whole object has been consumed.
    return Meta(
        offset = offset ?: throw Util.missingProperty("offset", "offset", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: Meta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("offset")
    intAdapter.toJson(writer, value_.offset)
    writer.endObject()
  }
}
