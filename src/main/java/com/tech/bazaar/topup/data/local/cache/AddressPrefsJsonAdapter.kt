/*
 * Converts AddressPrefs to and from JSON with Moshi. fromJson reads each known key into a local
 * and tracks in a bit mask which defaulted parameters appeared. When all four appeared it calls
 * the normal constructor, and otherwise it calls a defaults constructor found by reflection and
 * cached for later calls. toJson writes every property back under the same names.
 */
package com.tech.bazaar.topup.data.local.cache

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class AddressPrefsJsonAdapter(moshi: Moshi): JsonAdapter<com.tech.bazaar.topup.data.local.cache.AddressPrefs>() {
  /**
   * Key order fixes the indices selectName returns, so the fromJson cases and the iStart bit
   * positions depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "address", "latitude",
      "longitude", "city", "zoneId", "cityId", "townId", "ucId")

  /**
   * One nullable string adapter serves id, city, zoneId, cityId, townId and ucId.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val addressAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "address")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "latitude")

  /**
   * Holds the cached defaults constructor; it is volatile so other threads see a stored value, and
   * a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AddressPrefs>? = null

  override fun fromJson(reader: JsonReader): AddressPrefs {
    var localId: String? = null
    var localAddress: String? = null
    var localLatitude: Double? = null
    var localLongitude: Double? = null
    var localCity: String? = null
    var localZoneId: String? = null
    var localCityId: String? = null
    var localTownId: String? = null
    var localUcId: String? = null

    // Mask for the defaults constructor: it starts with every bit set, meaning use defaults, and
    // reading a defaulted field clears its bit.
    var iStart: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for an unlisted key, which is skipped
      // with its value so extra fields don't fail parsing.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          localId = stringAdapter.fromJson(reader)
        }
        1 -> {
          localAddress = addressAdapter.fromJson(reader)
          // A key present with JSON null fails here with unexpectedNull, while a key absent
          // entirely is caught after the loop by missingProperty.
          if (localAddress == null) {
            throw Util.unexpectedNull("address", "address", reader)
          }
        }
        2 -> {
          localLatitude = doubleAdapter.fromJson(reader)
          if (localLatitude == null) {
            throw Util.unexpectedNull("latitude", "latitude", reader)
          }
        }
        3 -> {
          localLongitude = doubleAdapter.fromJson(reader)
          if (localLongitude == null) {
            throw Util.unexpectedNull("longitude", "longitude", reader)
          }
        }
        4 -> {
          localCity = stringAdapter.fromJson(reader)
        }
        5 -> {
          localZoneId = stringAdapter.fromJson(reader)
          // zoneId is parameter 5, so bit 0x20 is cleared even when the value read is null.
          iStart = iStart and 0x20.inv()
        }
        6 -> {
          localCityId = stringAdapter.fromJson(reader)
          iStart = iStart and 0x40.inv()
        }
        7 -> {
          localTownId = stringAdapter.fromJson(reader)
          iStart = iStart and 0x80.inv()
        }
        8 -> {
          localUcId = stringAdapter.fromJson(reader)
          iStart = iStart and 0x100.inv()
        }
      }
    }
    reader.endObject()
    // Clearing bits 5 through 8 from -1 leaves 0xfffffe1f. For example, JSON lacking townId keeps
    // bit 0x80 set, giving 0xfffffe9f, so the reflective path supplies townId's default.
    if (iStart == 0xfffffe1f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return AddressPrefs(
          id = localId,
          address = localAddress?: throw Util.missingProperty("address", "address", reader),
          latitude = localLatitude?: throw Util.missingProperty("latitude", "latitude", reader),
          longitude = localLongitude?: throw Util.missingProperty("longitude", "longitude", reader),
          city = localCity,
          zoneId = localZoneId,
          cityId = localCityId,
          townId = localTownId,
          ucId = localUcId)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<AddressPrefs> = this.constructorRef ?:
          AddressPrefs::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Arguments follow the declared parameter order, then the mask whose set bits choose
      // defaulted parameters, then null for the marker parameter.
      return localConstructor.newInstance(
          localId,
          localAddress ?: throw Util.missingProperty("address", "address", reader),
          localLatitude ?: throw Util.missingProperty("latitude", "latitude", reader),
          localLongitude ?: throw Util.missingProperty("longitude", "longitude", reader),
          localCity,
          localZoneId,
          localCityId,
          localTownId,
          localUcId,
          iStart,
          null
      )
    }
  }

  /**
   * Writes all nine properties under the names fromJson recognizes, so the output reads back to an
   * equal object.
   */
  override fun toJson(writer: JsonWriter, value_: com.tech.bazaar.topup.data.local.cache.AddressPrefs?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("zoneId")
    stringAdapter.toJson(writer, value_.zoneId)
    writer.name("cityId")
    stringAdapter.toJson(writer, value_.cityId)
    writer.name("townId")
    stringAdapter.toJson(writer, value_.townId)
    writer.name("ucId")
    stringAdapter.toJson(writer, value_.ucId)
    writer.endObject()
  }

  /**
   * Capacity 34 is exactly the length of GeneratedJsonAdapter(AddressPrefs).
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("AddressPrefs").append(')')
  }
}
