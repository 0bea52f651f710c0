/*
 * Reads and writes GiftAvailResponseModel as a flat JSON object of ten required strings whose keys
 * match the property names exactly. fromJson gathers values into nullable locals while walking the
 * object and ignores keys it does not know. It constructs the model only once the closing brace is
 * read. toJson refuses a null model and emits all ten keys in the order the options list declares.
 */
package com.dorbelia.game_wheel.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GiftAvailResponseModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GiftAvailResponseModel>() {
  /**
   * selectName returns an index into this list, and the when in fromJson maps that index back to a
   * property, so the order must match; these keys are camelCase, unlike the request adapter's
   * snake_case keys.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("createdAtUnixTime", "giftId",
      "productId", "giftName", "giftType", "userId", "userPhoneNumber", "tokenNumber",
      "orderNumber", "imageUrl")

  /**
   * A single String adapter is enough because every property is a non-null string.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "createdAtUnixTime")

  public override fun toString(): String = "GeneratedJsonAdapter(GiftAvailResponseModel)"

  public override fun fromJson(reader: JsonReader): GiftAvailResponseModel {
    var createdAtUnixTime: String? = null
    var giftId: String? = null
    var productId: String? = null
    var giftName: String? = null
    var giftType: String? = null
    var userId: String? = null
    var userPhoneNumber: String? = null
    var tokenNumber: String? = null
    var orderNumber: String? = null
    var imageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present-but-null value fails at once with unexpectedNull, while an absent key is
        // caught only later by missingProperty; neither case falls back to a default.
        0 -> createdAtUnixTime = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("createdAtUnixTime", "createdAtUnixTime", reader)
        1 -> giftId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftId",
            "giftId", reader)
        2 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "productId", reader)
        3 -> giftName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftName",
            "giftName", reader)
        4 -> giftType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftType",
            "giftType", reader)
        5 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "userId", reader)
        6 -> userPhoneNumber = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("userPhoneNumber", "userPhoneNumber", reader)
        7 -> tokenNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenNumber",
            "tokenNumber", reader)
        8 -> orderNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNumber",
            "orderNumber", reader)
        9 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "imageUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value after the name keeps the reader aligned on the next key, so extra
          // fields from the server are tolerated.
          reader.skipValue()
        }
      }
    }
    // Closing the object before the checks means the entire body is consumed even when the
    // construction below then throws.
    reader.endObject()
    // Example: a body with every key except imageUrl passes the loop cleanly and then throws
    // missingProperty for imageUrl here; because the checks run in argument order, the first
    // missing key listed is the one reported.
    return GiftAvailResponseModel(
        createdAtUnixTime = createdAtUnixTime ?: throw Util.missingProperty("createdAtUnixTime",
            "createdAtUnixTime", reader),
        giftId = giftId ?: throw Util.missingProperty("giftId", "giftId", reader),
        productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
        giftName = giftName ?: throw Util.missingProperty("giftName", "giftName", reader),
        giftType = giftType ?: throw Util.missingProperty("giftType", "giftType", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        userPhoneNumber = userPhoneNumber ?: throw Util.missingProperty("userPhoneNumber",
            "userPhoneNumber", reader),
        tokenNumber = tokenNumber ?: throw Util.missingProperty("tokenNumber", "tokenNumber",
            reader),
        orderNumber = orderNumber ?: throw Util.missingProperty("orderNumber", "orderNumber",
            reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GiftAvailResponseModel?) {
    // Writing stops before any output if the model is null, so the writer is never left with an
    // open, half-written object.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("createdAtUnixTime")
    stringAdapter.toJson(writer, value_.createdAtUnixTime)
    writer.name("giftId")
    stringAdapter.toJson(writer, value_.giftId)
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("giftName")
    stringAdapter.toJson(writer, value_.giftName)
    writer.name("giftType")
    stringAdapter.toJson(writer, value_.giftType)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("userPhoneNumber")
    stringAdapter.toJson(writer, value_.userPhoneNumber)
    writer.name("tokenNumber")
    stringAdapter.toJson(writer, value_.tokenNumber)
    writer.name("orderNumber")
    stringAdapter.toJson(writer, value_.orderNumber)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }
}
