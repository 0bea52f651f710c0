/*
 * Reads and writes the nested LocationDetail coordinates, mapping lat and lng to the JSON keys
 * latitude and longitude. One primitive double adapter decodes both values. fromJson rejects a
 * JSON null for either key at once, rejects a missing key after the object ends, and skips unknown
 * keys. toJson always writes latitude then longitude and throws on a null value.
 */
package bazaar.tech.com.catalog.data.model

import bazaar.tech.com.catalog.data.model.GetRecommendationRequestModel.LocationDetail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class GetRecommendationRequestModel_LocationDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocationDetail>() {
  /**
   * Index 0 selects latitude and 1 selects longitude; any other key returns -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
      emptySet(), "lat")

  override fun fromJson(reader: JsonReader): LocationDetail {
    var lat: Double? = null
    var lng: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          lat = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("lat", "latitude", reader)
        }
        1 -> {
          lng = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("lng", "longitude", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"latitude": 1.5} fails here with a missing-property error naming lng and
    // longitude.
    return LocationDetail(
      lat = lat ?: throw missingProperty("lat", "latitude", reader),
      lng = lng ?: throw missingProperty("lng", "longitude", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LocationDetail?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("latitude")
    doubleAdapter.toJson(writer, value.lat)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value.lng)
    writer.endObject()
  }

  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("GetRecommendationRequestModel.LocationDetail")
      append(')') }
}
