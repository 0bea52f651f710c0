/*
 * Reads and writes a Zone object of three string keys, and any of these keys may be absent so the
 * Kotlin defaults fill in. fromJson records which keys arrived in a bit mask. If all three arrived
 * it calls the plain constructor. Otherwise it calls the defaults-aware constructor, which it
 * looks up once and caches.
 */
package com.dorbelia.model

import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ZoneDetailsModel_ZoneJsonAdapter(moshi: Moshi) : JsonAdapter<com.dorbelia.model.ZoneDetailsModel.Zone>() {
  /**
   * Positions give the selectName results: id 0, name 1 and status 2, while any other key gives
   * -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<com.dorbelia.model.ZoneDetailsModel.Zone>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ZoneDetailsModel.Zone").append(')')
  }

  override fun fromJson(reader: JsonReader): com.dorbelia.model.ZoneDetailsModel.Zone {
    var id: String? = null
    var name: String? = null
    var status: String? = null
    // The mask starts with every bit set. Reading key n clears bit n, and a bit still set means
    // that field takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only positions 0 to 2 clear bits, so 0xfffffff8 means all three keys were read. For example,
    // reading just id and status leaves 0xfffffffa, with bit 1 still set for name.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return com.dorbelia.model.ZoneDetailsModel.Zone(
          id = id as String,
          name = name as String,
          status = status as String
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<com.dorbelia.model.ZoneDetailsModel.Zone> = this.constructorRef ?:
        com.dorbelia.model.ZoneDetailsModel.Zone::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The constructor ignores the nulls passed for absent keys, because their mask bits are still
    // set and make it use the empty-string defaults instead.
    return localConstructor.newInstance(
        /* id = */ id,
        /* name = */ name,
        /* status = */ status,
        /* mask0 = */ mask0,
        /* DefaultConstructorMarker = */ null
    )
  }

  override fun toJson(writer: JsonWriter,  value: com.dorbelia.model.ZoneDetailsModel.Zone?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.endObject()
  }
}
