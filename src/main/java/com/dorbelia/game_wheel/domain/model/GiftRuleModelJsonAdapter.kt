/*
 * Converts a GiftRuleModel to and from a JSON object with the keys minAmount and canParticipate.
 * Each value is handed to an Int or Boolean adapter taken from the Moshi instance at construction.
 * Reading stores each field in a nullable local, skips keys it does not know, and builds the model
 * only after the object closes, so key order in the input does not matter. Writing always emits
 * both keys in a fixed order.
 */
package com.dorbelia.game_wheel.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GiftRuleModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GiftRuleModel>() {
  /**
   * Index order must match the when branches in fromJson: 0 is minAmount, 1 is canParticipate, and
   * any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("minAmount", "canParticipate")

  private val minAmountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "minAmount")

  private val canParticipateAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "canParticipate")

  override fun fromJson(reader: JsonReader): GiftRuleModel {
    var minAmount: Int? = null
    var canParticipate: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with an explicit JSON null fails here with unexpectedNull, which
        // is a different error from the key being absent.
        0 -> minAmount = minAmountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minAmount",
            "minAmount", reader)
        1 -> canParticipate = canParticipateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("canParticipate", "canParticipate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value drops an unknown key with its whole value, nested
          // or not. For example, {"minAmount":5,"x":{"a":1},"canParticipate":true} gives
          // GiftRuleModel(5, true).
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local that is still null here means its key never appeared. A repeated key keeps its last
    // value, because each read overwrites the local.
    return GiftRuleModel(
        minAmount = minAmount ?: throw Util.missingProperty("minAmount", "minAmount", reader),
        canParticipate = canParticipate ?: throw Util.missingProperty("canParticipate",
            "canParticipate", reader)
    )
  }

  /**
   * Passing null throws. Callers who need null written should wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: GiftRuleModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("minAmount")
    minAmountAdapter.toJson(writer, value_.minAmount)
    writer.name("canParticipate")
    canParticipateAdapter.toJson(writer, value_.canParticipate)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("GiftRuleModel").append(')')
  }
}
