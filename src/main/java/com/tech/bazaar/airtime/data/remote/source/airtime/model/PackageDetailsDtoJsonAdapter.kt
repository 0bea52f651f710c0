/*
 * Converts PackageDetailsDto to and from JSON, using one Int adapter shared by offNet, onNet and
 * sms and one String adapter for data. Every property is nullable, so fromJson accepts missing
 * keys and JSON nulls alike and passes both on as null.
 */
package com.tech.bazaar.airtime.data.remote.source.airtime.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION")
class PackageDetailsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PackageDetailsDto>() {
  /**
   * Indexes 0 to 3 of these names select the branches in fromJson, so the two must stay in the
   * same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("offNet", "onNet", "sms", "data")

  private val integerAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "offNet")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "data")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PackageDetailsDto").append(')') }

  override fun fromJson(reader: JsonReader): PackageDetailsDto {
    var offNet: Int? = null
    var onNet: Int? = null
    var sms: Int? = null
    var data: String? = null
    reader.beginObject()
    // A repeated key keeps its last value and unknown keys are skipped, so an empty object {}
    // gives a DTO with all four properties null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> offNet = integerAdapter.fromJson(reader)
        1 -> onNet = integerAdapter.fromJson(reader)
        2 -> sms = integerAdapter.fromJson(reader)
        3 -> data = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PackageDetailsDto(
        offNet = offNet,
        onNet = onNet,
        sms = sms,
        data = data
    )
  }

  /**
   * Writes all four keys even when they are null, leaving the choice of whether to emit nulls to
   * the writer; a null DTO is rejected.
   */
  override fun toJson(writer: JsonWriter, value: PackageDetailsDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("offNet")
    integerAdapter.toJson(writer, value.offNet)
    writer.name("onNet")
    integerAdapter.toJson(writer, value.onNet)
    writer.name("sms")
    integerAdapter.toJson(writer, value.sms)
    writer.name("data")
    stringAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
