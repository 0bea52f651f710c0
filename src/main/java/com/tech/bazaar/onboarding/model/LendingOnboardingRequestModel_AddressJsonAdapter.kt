/*
 * Converts LendingOnboardingRequestModel.Address to and from a JSON object with the keys address,
 * latitude, longitude and zoneId, using Moshi. fromJson stores each key it finds in a local
 * variable and builds the Address only once the object has ended. A missing or null address
 * therefore fails, while the other three fields may be absent or null. toJson emits the four keys
 * in a fixed order.
 */
package com.tech.bazaar.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LendingOnboardingRequestModel_AddressJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LendingOnboardingRequestModel.Address>() {
  /**
   * selectName returns the position of a key in this list, so the when branches 0 to 3 follow this
   * order; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "latitude", "longitude", "zoneId")

  private val addressAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java, emptySet(), "address")

  /**
   * Latitude and longitude are both Double?, so this one adapter reads and writes each of them.
   */
  private val latitudeAdapter: JsonAdapter<Double?> = moshi.adapter(kotlin.Double::class.javaObjectType, emptySet(), "latitude")

  private val zoneIdAdapter: JsonAdapter<String?> = moshi.adapter(kotlin.String::class.java, emptySet(), "zoneId")

  public override fun fromJson(reader: JsonReader): LendingOnboardingRequestModel.Address {
    reader.beginObject()
    var address: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var zoneId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for address throws here. If a key is repeated, the later value
        // overwrites the earlier one.
        0 -> address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)

        1 -> latitude = latitudeAdapter.fromJson(reader)

        2 -> longitude = latitudeAdapter.fromJson(reader)

        3 -> zoneId = zoneIdAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs only after endObject, so an absent address key is reported as a missing property,
    // not as an unexpected null.
    return LendingOnboardingRequestModel.Address(
        address = address ?: throw Util.missingProperty("address", "address", reader),
        latitude = latitude,
        longitude = longitude,
        zoneId = zoneId,
    )
  }

  /**
   * Nullable fields pass null to their adapters; whether the key then appears with null or is
   * dropped depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: LendingOnboardingRequestModel.Address?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    addressAdapter.toJson(writer, value.address)
    writer.name("latitude")
    latitudeAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    latitudeAdapter.toJson(writer, value.longitude)
    writer.name("zoneId")
    zoneIdAdapter.toJson(writer, value.zoneId)
    writer.endObject()
  }

  /**
   * The capacity 59 equals the length of the built string: 21 prefix characters, 37 for the class
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("LendingOnboardingRequestModel.Address").append(')')
    }
}
