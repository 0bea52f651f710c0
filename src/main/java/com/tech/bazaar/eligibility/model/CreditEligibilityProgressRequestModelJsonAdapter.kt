/*
 * Converts CreditEligibilityProgressRequestModel to and from a JSON object of five string fields.
 * fromJson matches each key against a prebuilt options table, keeps the value in a local variable,
 * and skips unknown keys. Only after the object closes does it check that every field was seen and
 * build the model once. toJson writes the five fields in a fixed order through one shared string
 * adapter.
 */
package com.tech.bazaar.eligibility.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("unused")
class CreditEligibilityProgressRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreditEligibilityProgressRequestModel>() {

  /**
   * The position of each name here is the index selectName returns, from 0 for cityId to 4 for
   * customerChannel, so this order must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cityId",
      "zoneId", "townId", "ucId", "customerChannel")

  /**
   * A single String adapter serves all five fields; the trailing name only labels the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cityId")

  override fun fromJson(reader: JsonReader): CreditEligibilityProgressRequestModel {
    reader.beginObject()
    var cityId: String? = null
    var zoneId: String? = null
    var townId: String? = null
    var ucId: String? = null
    var customerChannel: String? = null

    // A key repeated in the input overwrites the earlier value, so two cityId entries keep the
    // second.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a known key throws at once instead of leaving the field unset.
        0 -> cityId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("cityId", "cityId",
            reader)
        1 -> zoneId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("zoneId", "zoneId",
            reader)
        2 -> townId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("townId", "townId",
            reader)
        3 -> ucId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("ucId", "ucId", reader)
        4 -> customerChannel = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
            "customerChannel", "customerChannel", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are detected only here, after the whole object has been read. The error names
    // the first missing field in constructor order, checking cityId first.
    return CreditEligibilityProgressRequestModel(
        cityId = cityId ?: throw missingProperty("cityId", "cityId", reader),
        zoneId = zoneId ?: throw missingProperty("zoneId", "zoneId", reader),
        townId = townId ?: throw missingProperty("townId", "townId", reader),
        ucId = ucId ?: throw missingProperty("ucId", "ucId", reader),
        customerChannel = customerChannel ?: throw missingProperty("customerChannel",
            "customerChannel", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreditEligibilityProgressRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cityId")
    stringAdapter.toJson(writer, value_.cityId)
    writer.name("zoneId")
    stringAdapter.toJson(writer, value_.zoneId)
    writer.name("townId")
    stringAdapter.toJson(writer, value_.townId)
    writer.name("ucId")
    stringAdapter.toJson(writer, value_.ucId)
    writer.name("customerChannel")
    stringAdapter.toJson(writer, value_.customerChannel)
    writer.endObject()
  }

  /**
   * The capacity 59 is the exact label length: 21 characters for the prefix, 37 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(59) {
    append("GeneratedJsonAdapter(").append("CreditEligibilityProgressRequestModel").append(')')
  }
}
