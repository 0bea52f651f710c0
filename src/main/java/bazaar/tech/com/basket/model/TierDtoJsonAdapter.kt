/*
 * Converts TierDto to and from JSON with Moshi. Both fields are required and have no defaults, so
 * fromJson needs no mask or reflection: it collects the values into nullable locals and calls the
 * constructor directly. toJson writes both fields in a fixed order.
 */
package bazaar.tech.com.basket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TierDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TierDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tierGroupId", "price")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tierGroupId")

  /**
   * Uses the primitive Double class, so the adapter never yields a null price; a JSON null is
   * rejected instead.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "price")

  override fun fromJson(reader: JsonReader): TierDto {
    var tierGroupId: String? = null
    var price: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // tierGroupId
          tierGroupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tierGroupId",
              "tierGroupId", reader)
        }

        1 -> {
          // price
          price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognised keys are skipped together with their values.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both elvis throws report a key that never appeared, for example an object holding only a
    // price.
    return TierDto(
        tierGroupId = tierGroupId ?: throw Util.missingProperty("tierGroupId", "tierGroupId", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader)
    )
  }

  /**
   * Null input throws; wrap with nullSafe to allow it.
   */
  override fun toJson(writer: JsonWriter, value: TierDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("tierGroupId")
    stringAdapter.toJson(writer, value.tierGroupId)
    writer.name("price")
    doubleAdapter.toJson(writer, value.price)
    writer.endObject()
  }

  /**
   * 29 is the exact length: 21 for the prefix, 7 for the name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("TierDto").append(')') }
}
