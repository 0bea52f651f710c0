/*
 * Converts a ZoneInfoModel to and from a JSON object with four string keys: ucId, townId, zoneId
 * and cityId. Reading stores each key in a nullable local, skips keys it does not know, and checks
 * that all four were present only after the object closes. Writing emits all four in a fixed
 * order, whatever order they had when read.
 */
package com.dorbelia.game_wheel.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ZoneInfoModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ZoneInfoModel>() {
  /**
   * The position of each name is the index that selectName returns and that the when branches in
   * fromJson depend on: ucId 0, townId 1, zoneId 2, cityId 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ucId", "townId", "zoneId",
      "cityId")

  /**
   * One String adapter serves all four fields because they share the same type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ucId")

  override fun fromJson(reader: JsonReader): ZoneInfoModel {
    var ucId: String? = null
    var townId: String? = null
    var zoneId: String? = null
    var cityId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once with unexpectedNull. An absent key is only caught
        // after the object closes.
        0 -> ucId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ucId", "ucId",
            reader)
        1 -> townId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("townId",
            "townId", reader)
        2 -> zoneId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneId",
            "zoneId", reader)
        3 -> cityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cityId",
            "cityId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values, including nested objects or arrays, are consumed and
          // discarded.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so the first absent key is the one reported. For example,
    // if both townId and cityId are missing, the error names townId.
    return ZoneInfoModel(
        ucId = ucId ?: throw Util.missingProperty("ucId", "ucId", reader),
        townId = townId ?: throw Util.missingProperty("townId", "townId", reader),
        zoneId = zoneId ?: throw Util.missingProperty("zoneId", "zoneId", reader),
        cityId = cityId ?: throw Util.missingProperty("cityId", "cityId", reader)
    )
  }

  /**
   * Passing null throws. Wrap the adapter with nullSafe() to write null.
   */
  override fun toJson(writer: JsonWriter, value_: ZoneInfoModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ucId")
    stringAdapter.toJson(writer, value_.ucId)
    writer.name("townId")
    stringAdapter.toJson(writer, value_.townId)
    writer.name("zoneId")
    stringAdapter.toJson(writer, value_.zoneId)
    writer.name("cityId")
    stringAdapter.toJson(writer, value_.cityId)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("ZoneInfoModel").append(')')
  }
}
