/*
 * Converts CancelOrderRequestDto to and from a JSON object with the single key reason, using a
 * String adapter taken from the supplied Moshi. Reading skips unknown keys and fails on a null or
 * absent reason. Writing emits only that key.
 */
package bazaar.tech.com.orderhistory.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CancelOrderRequestDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CancelOrderRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reason")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reason")

  override fun toString(): String = "GeneratedJsonAdapter(CancelOrderRequestDto)"

  override fun fromJson(reader: JsonReader): CancelOrderRequestDto {
    var reason: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index in options, so 0 means reason and -1 means any other
      // key.
      when (reader.selectName(options)) {
        0 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason",
            "reason", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached with reason still null only when no reason key was read, because a null value was
    // already rejected when it was read.
    return CancelOrderRequestDto(
        reason = reason ?: throw Util.missingProperty("reason", "reason", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CancelOrderRequestDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reason")
    stringAdapter.toJson(writer, value.reason)
    writer.endObject()
  }
}
