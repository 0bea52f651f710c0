/*
 * Converts GiftAvailRequestModel to and from a JSON object whose keys are snake_case, except
 * zoneInfo. One shared String adapter handles the ten text fields, and a separate adapter handles
 * the nested zone object. fromJson reads keys in any order into local nullable holders and builds
 * the model only after the whole object has been consumed, so a missing required key is reported
 * at the end. toJson writes every field in a fixed order, zoneInfo included.
 */
package com.dorbelia.game_wheel.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GiftAvailRequestModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GiftAvailRequestModel>() {
  /**
   * selectName returns each key's position in this list, so the when branches in fromJson must
   * keep this exact order; inserting a key in the middle shifts the meaning of every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("unix_time", "gift_id",
      "product_id", "gift_name", "gift_type", "user_id", "user_phone_number", "token_number",
      "order_number", "image_url", "zoneInfo")

  /**
   * One adapter serves all ten String properties, although only the first property's name is
   * passed in.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "unixTime")

  private val zoneInfoModelAdapter: JsonAdapter<ZoneInfoModel?> =
      moshi.adapter(ZoneInfoModel::class.java, emptySet(), "zoneInfo")

  public override fun toString(): String = "GeneratedJsonAdapter(GiftAvailRequestModel)"

  public override fun fromJson(reader: JsonReader): GiftAvailRequestModel {
    var unixTime: String? = null
    var giftId: String? = null
    var productId: String? = null
    var giftName: String? = null
    var giftType: String? = null
    var userId: String? = null
    var userPhoneNumber: String? = null
    var tokenNumber: String? = null
    var orderNumber: String? = null
    var imageUrl: String? = null
    var zoneInfo: ZoneInfoModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Duplicate keys are not rejected: a later occurrence overwrites the holder, so
      // {"gift_id":"a","gift_id":"b"} yields giftId "b".
      when (reader.selectName(options)) {
        // An explicit JSON null for a required string fails immediately; for example, "unix_time":
        // null throws unexpectedNull naming both unixTime and unix_time.
        0 -> unixTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unixTime",
            "unix_time", reader)
        1 -> giftId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftId",
            "gift_id", reader)
        2 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "product_id", reader)
        3 -> giftName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftName",
            "gift_name", reader)
        4 -> giftType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftType",
            "gift_type", reader)
        5 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "user_id", reader)
        6 -> userPhoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userPhoneNumber",
            "user_phone_number", reader)
        7 -> tokenNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenNumber",
            "token_number", reader)
        8 -> orderNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNumber",
            "order_number", reader)
        9 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "image_url", reader)
        // zoneInfo has no null check, so a JSON null and an absent key both leave it null, and the
        // model accepts that.
        10 -> zoneInfo = zoneInfoModelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is consumed as well so the reader sits on the next name; skipping only the
          // name would make the loop read the value as a key.
          reader.skipValue()
        }
      }
    }
    // Required-field checks run only after the closing brace, so an absent key surfaces here as
    // missingProperty rather than inside the loop.
    reader.endObject()
    return GiftAvailRequestModel(
        unixTime = unixTime ?: throw Util.missingProperty("unixTime", "unix_time", reader),
        giftId = giftId ?: throw Util.missingProperty("giftId", "gift_id", reader),
        productId = productId ?: throw Util.missingProperty("productId", "product_id", reader),
        giftName = giftName ?: throw Util.missingProperty("giftName", "gift_name", reader),
        giftType = giftType ?: throw Util.missingProperty("giftType", "gift_type", reader),
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
        userPhoneNumber = userPhoneNumber ?: throw Util.missingProperty("userPhoneNumber",
            "user_phone_number", reader),
        tokenNumber = tokenNumber ?: throw Util.missingProperty("tokenNumber", "token_number",
            reader),
        orderNumber = orderNumber ?: throw Util.missingProperty("orderNumber", "order_number",
            reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
        zoneInfo = zoneInfo,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GiftAvailRequestModel?) {
    // A null model is refused rather than written as JSON null; callers that may pass null need
    // the nullSafe wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unix_time")
    stringAdapter.toJson(writer, value_.unixTime)
    writer.name("gift_id")
    stringAdapter.toJson(writer, value_.giftId)
    writer.name("product_id")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("gift_name")
    stringAdapter.toJson(writer, value_.giftName)
    writer.name("gift_type")
    stringAdapter.toJson(writer, value_.giftType)
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("user_phone_number")
    stringAdapter.toJson(writer, value_.userPhoneNumber)
    writer.name("token_number")
    stringAdapter.toJson(writer, value_.tokenNumber)
    writer.name("order_number")
    stringAdapter.toJson(writer, value_.orderNumber)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("zoneInfo")
    zoneInfoModelAdapter.toJson(writer, value_.zoneInfo)
    writer.endObject()
  }
}
