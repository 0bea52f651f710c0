/*
 * Reads and writes Tier as a JSON object through Moshi's primitive int and double adapters.
 * Unknown keys are skipped. Both fields are required, so a null value or a missing key throws
 * instead of producing a Tier.
 */
package com.dorbelia.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TierJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Tier>() {
  private val options: JsonReader.Options = JsonReader.Options.of("minimumQuantity", "price")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "minimumQuantity")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "price")

  override fun fromJson(reader: JsonReader): Tier {
    var minimumQuantity: Int? = null
    var price: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> minimumQuantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "minimumQuantity", "minimumQuantity", reader)
        1 -> price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Neither property has a default, so a missing key fails here with missingProperty after the
    // whole object is consumed. This is why no bitmask or reflective constructor is needed.
    return Tier(
        minimumQuantity = minimumQuantity ?: throw Util.missingProperty("minimumQuantity",
            "minimumQuantity", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Tier?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always written, in the same order as the options used for reading.
    writer.beginObject()
    writer.name("minimumQuantity")
    intAdapter.toJson(writer, value.minimumQuantity)
    writer.name("price")
    doubleAdapter.toJson(writer, value.price)
    writer.endObject()
  }

  /**
   * A capacity of 26 is the exact length: 21 characters of prefix, 4 for Tier and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Tier").append(')') }
}
