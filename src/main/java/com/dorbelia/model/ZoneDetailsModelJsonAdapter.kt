/*
 * Turns a JSON object with city, zone, town and uc keys into the model and back, and hands each
 * nested value to one shared Zone adapter. fromJson accepts the keys in any order and holds each
 * value in a nullable local. It builds the model only after the object ends. toJson writes the
 * four keys back in a fixed order.
 */
package com.dorbelia.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ZoneDetailsModelJsonAdapter(moshi: Moshi) : JsonAdapter<com.dorbelia.model.ZoneDetailsModel>() {
  /**
   * selectName returns a key's position in this list: city 0, zone 1, town 2 and uc 3, or -1 for
   * any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("city", "zone", "town", "uc")

  private val zoneAdapter: JsonAdapter<com.dorbelia.model.ZoneDetailsModel.Zone> =
      moshi.adapter(com.dorbelia.model.ZoneDetailsModel.Zone::class.java, emptySet(), "city")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ZoneDetailsModel").append(')')
  }

  override fun fromJson(reader: JsonReader): com.dorbelia.model.ZoneDetailsModel {
    var city: com.dorbelia.model.ZoneDetailsModel.Zone? = null
    var zone: com.dorbelia.model.ZoneDetailsModel.Zone? = null
    var town: com.dorbelia.model.ZoneDetailsModel.Zone? = null
    var uc: com.dorbelia.model.ZoneDetailsModel.Zone? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once, and a repeated key overwrites the earlier value.
        0 -> city = zoneAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
        1 -> zone = zoneAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zone", "zone", reader)
        2 -> town = zoneAdapter.fromJson(reader) ?: throw Util.unexpectedNull("town", "town", reader)
        3 -> uc = zoneAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uc", "uc", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so this throws even though the whole object
    // was read.
    return com.dorbelia.model.ZoneDetailsModel(
        city = city ?: throw Util.missingProperty("city", "city", reader),
        zone = zone ?: throw Util.missingProperty("zone", "zone", reader),
        town = town ?: throw Util.missingProperty("town", "town", reader),
        uc = uc ?: throw Util.missingProperty("uc", "uc", reader)
    )
  }

  override fun toJson(writer: JsonWriter,  value: com.dorbelia.model.ZoneDetailsModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // This key order is fixed and does not depend on the order fromJson read the keys in.
    writer.name("city")
    zoneAdapter.toJson(writer, value.city)
    writer.name("zone")
    zoneAdapter.toJson(writer, value.zone)
    writer.name("town")
    zoneAdapter.toJson(writer, value.town)
    writer.name("uc")
    zoneAdapter.toJson(writer, value.uc)
    writer.endObject()
  }
}
