/*
 * Reads and writes LendingStatusModel as a JSON object holding one required status string.
 * fromJson skips every other key and throws if status is null. It also throws after the object
 * ends if status never appeared. toJson writes only the status key.
 */
package com.tech.bazaar.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LendingStatusModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LendingStatusModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val statusAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java,
      emptySet(), "status")

  public override fun fromJson(reader: JsonReader): LendingStatusModel {
    reader.beginObject()
    var status: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For {"status":"x","status":"y"} the later value y is kept, because each match reassigns
        // status.
        0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LendingStatusModel(
        status = status ?: throw Util.missingProperty("status", "status", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value: LendingStatusModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  /**
   * The capacity 40 is the exact length: 21 characters of prefix, 18 for the class name and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("LendingStatusModel").append(')')
    }
}
