/*
 * Converts PartnerChannelModel to and from JSON with Moshi, using one String adapter for all
 * fields. Reading skips unknown keys and tracks seen fields in a bitmask, and writing emits all
 * three keys in a fixed order. When any field is absent, a defaults-aware constructor is looked up
 * by reflection once and cached.
 */
package com.dorbelia.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PartnerChannelModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PartnerChannelModel>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("partnerId", "customerChannel", "zoneId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "partnerId")

  /**
   * Set without locking, so concurrent first calls may each look up the constructor; any of them
   * works.
   */
  @Volatile
  private var constructorRef: Constructor<PartnerChannelModel>? = null

  override fun fromJson(reader: JsonReader): PartnerChannelModel {
    var partnerId: String? = null
    var customerChannel: String? = null
    var zoneId: String? = null
    // A set bit means that parameter was not seen: bit 0 partnerId, bit 1 customerChannel, bit 2
    // zoneId, matching the options index order.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here; only a missing key leaves its bit set and gets the
          // default.
          partnerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partnerId",
              "partnerId", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          customerChannel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerChannel",
              "customerChannel", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          zoneId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneId",
              "zoneId", reader)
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
    // 0xfffffff8 is -1 with the low three bits cleared, so every field was read. Example: only
    // partnerId present leaves 0xfffffffe, and bits 1 and 2 make the constructor use the defaults
    // for customerChannel and zoneId.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters were read, call the primary constructor directly
      @Suppress("UNCHECKED_CAST")
      PartnerChannelModel(
          partnerId = partnerId as String,
          customerChannel = customerChannel as String,
          zoneId = zoneId as String
      )
    } else {
      // At least one parameter is missing, call the constructor with DefaultConstructorMarker so defaults apply
      @Suppress("UNCHECKED_CAST") val localConstructor:
          Constructor<PartnerChannelModel> = this.constructorRef ?:
          PartnerChannelModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          partnerId,
          customerChannel,
          zoneId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PartnerChannelModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("partnerId")
    stringAdapter.toJson(writer, value.partnerId)
    writer.name("customerChannel")
    stringAdapter.toJson(writer, value.customerChannel)
    writer.name("zoneId")
    stringAdapter.toJson(writer, value.zoneId)
    writer.endObject()
  }

  /**
   * A capacity of 41 is the exact length: 21 characters of prefix, 19 for the class name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PartnerChannelModel").append(')') }
}
