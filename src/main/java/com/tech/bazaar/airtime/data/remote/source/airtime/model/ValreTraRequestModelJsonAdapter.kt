/*
 * Converts ValreTraRequestModel to and from JSON with Moshi, using one delegate adapter for each
 * of its three fields. Reading walks the object key by key, and any explicit null fails at once.
 * Any key that never appeared fails after the object closes, so a model is returned only when all
 * three values are present. Writing always emits telcoId, phoneNumber and amount in that order.
 */
package com.tech.bazaar.airtime.data.remote.source.airtime.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.telco.model.TelcoProvider

/**
 * Moshi adapter generated for [ValreTraRequestModel].
 */
class ValreTraRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<ValreTraRequestModel>() {
  /**
   * Each name's index is the number that selectName returns and the when branches match, so
   * reordering this list requires reordering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("telcoId", "phoneNumber", "amount")

  /**
   * The TelcoProvider conversion is left to whatever adapter the Moshi instance supplies for that
   * type.
   */
  private val telcoIdAdapter: JsonAdapter<TelcoProvider> = moshi.adapter(TelcoProvider::class.java,
      emptySet(), "telcoId")

  private val phoneNumberAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "phoneNumber")

  /**
   * The primitive double type is requested, so amounts are read and written as plain JSON numbers.
   */
  private val amountAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "amount")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ValreTraRequestModel").append(')') }

  override fun fromJson(reader: JsonReader): ValreTraRequestModel {
    var telcoId: TelcoProvider? = null
    var phoneNumber: String? = null
    var amount: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null for any field throws unexpectedNull, naming the property and the reader's path.
        0 -> telcoId = telcoIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("telcoId",
            "telcoId", reader)
        1 -> phoneNumber = phoneNumberAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "phoneNumber", "phoneNumber", reader)
        2 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys throw missingProperty here. For example, {"telcoId": ..., "amount": 10.0} has no
    // phoneNumber, so it fails at this point.
    return ValreTraRequestModel(
        telcoId = telcoId ?: throw Util.missingProperty("telcoId", "telcoId", reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
            reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: ValreTraRequestModel?) {
    // Callers writing a possibly null request must wrap this adapter with nullSafe(); otherwise
    // this line throws.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("telcoId")
    telcoIdAdapter.toJson(writer, value_.telcoId)
    writer.name("phoneNumber")
    phoneNumberAdapter.toJson(writer, value_.phoneNumber)
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
