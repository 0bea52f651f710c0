/*
 * Maps GiftModel to and from a JSON object of five required strings and one required boolean.
 * Values are read in any key order into nullable locals, and each one is checked twice: once for
 * an explicit null while reading, and once for absence after the object closes. toJson writes the
 * six keys in declaration order.
 */
package com.dorbelia.game_wheel.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GiftModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GiftModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("giftId", "productId", "giftName",
      "giftType", "imageUrl", "isWinningGift")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "giftId")

  /**
   * A separate Boolean adapter handles isWinningGift, so a JSON string such as "true" is not
   * accepted here.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isWinningGift")

  public override fun toString(): String = "GeneratedJsonAdapter(GiftModel)"

  public override fun fromJson(reader: JsonReader): GiftModel {
    var giftId: String? = null
    var productId: String? = null
    var giftName: String? = null
    var giftType: String? = null
    var imageUrl: String? = null
    var isWinningGift: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> giftId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftId",
            "giftId", reader)
        1 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "productId", reader)
        2 -> giftName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftName",
            "giftName", reader)
        3 -> giftType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftType",
            "giftType", reader)
        4 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "imageUrl", reader)
        // A null for isWinningGift throws rather than defaulting to false, because the holder must
        // end non-null.
        5 -> isWinningGift = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isWinningGift", "isWinningGift", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their values, so an extra field in the payload
          // is ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"giftId":"g1","productId":"p1","giftName":"n","giftType":"t","imageUrl":"u"} reads
    // fine, then throws missingProperty for isWinningGift here.
    return GiftModel(
        giftId = giftId ?: throw Util.missingProperty("giftId", "giftId", reader),
        productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
        giftName = giftName ?: throw Util.missingProperty("giftName", "giftName", reader),
        giftType = giftType ?: throw Util.missingProperty("giftType", "giftType", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
        isWinningGift = isWinningGift ?:
            throw Util.missingProperty("isWinningGift", "isWinningGift", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GiftModel?) {
    // A null model is rejected before beginObject, so nothing is written for it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("giftId")
    stringAdapter.toJson(writer, value_.giftId)
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("giftName")
    stringAdapter.toJson(writer, value_.giftName)
    writer.name("giftType")
    stringAdapter.toJson(writer, value_.giftType)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("isWinningGift")
    booleanAdapter.toJson(writer, value_.isWinningGift)
    writer.endObject()
  }
}
