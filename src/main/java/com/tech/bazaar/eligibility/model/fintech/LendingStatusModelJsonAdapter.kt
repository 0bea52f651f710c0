/*
 * Converts a LendingStatusModel to and from a JSON object with one required, non-null string key,
 * "status". Any other keys are skipped on reading, and only "status" is written.
 */
package com.tech.bazaar.eligibility.model.fintech

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LendingStatusModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LendingStatusModel>() {
  /**
   * Index 0 is "status"; any other key makes selectName return -1.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of(
          "status"
      )

  private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "status")

  override fun toString(): String = "GeneratedJsonAdapter(LendingStatusModel)"

  override fun fromJson(reader: JsonReader): LendingStatusModel {
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null is rejected here instead of being stored.
        0 -> status = stringAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("status", "status", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no "status" key fails here, even if it held other keys.
    return LendingStatusModel(
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  /**
   * A null model throws; the status is written through the same String adapter used for reading.
   */
  override fun toJson(writer: com.squareup.moshi.JsonWriter, value: LendingStatusModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value.status)

    writer.endObject()
  }
}
