/*
 * Converts a LendingStatusResponseModel to and from JSON by passing its "body" object to the
 * LendingStatusModel adapter from Moshi. Only "body" is in options, so keys such as "statusCode"
 * or "message" are skipped, and the inherited fields keep the defaults from
 * FintechBaseResponseModel. Writing emits only "body".
 */
package com.tech.bazaar.eligibility.model.fintech

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LendingStatusResponseModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LendingStatusResponseModel>() {
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of(
          "body")

  /**
   * Moshi resolves this to the adapter for LendingStatusModel, so the nested object's own rules
   * apply, including its required "status".
   */
  private val lendingStatusModelAdapter: JsonAdapter<LendingStatusModel> = moshi.adapter(LendingStatusModel::class.java,
      emptySet(), "body")


  override fun toString(): String = "GeneratedJsonAdapter(LendingStatusResponseModel)"

  override fun fromJson(reader: JsonReader): LendingStatusResponseModel {
    var body: LendingStatusModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A "body" that is JSON null fails here; an absent "body" fails when the object is built.
        0 -> body = lendingStatusModelAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("body", "body", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor takes only body, so the inherited statusCode, message and errors fall back
    // to 0, "" and null.
    return LendingStatusResponseModel(
        body = body ?: throw Util.missingProperty("body", "body", reader)
    )
  }

  /**
   * The inherited fields are not written, so the output holds only "body".
   */
  override fun toJson(writer: com.squareup.moshi.JsonWriter, value: LendingStatusResponseModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    lendingStatusModelAdapter.toJson(writer, value.body)
    writer.endObject()
  }
}
