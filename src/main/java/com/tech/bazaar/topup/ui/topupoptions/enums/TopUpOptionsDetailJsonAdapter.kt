/*
 * Reads and writes TopUpOptionsDetail as a JSON object with seven named fields through Moshi.
 * fromJson matches each key against the options table, hands values to the enum, Boolean and
 * Double adapters, and records in a bit mask which defaulted flags appeared. When all four flags
 * are present it calls the plain constructor; otherwise it calls Kotlin's default-argument
 * constructor by reflection, cached in constructorRef, so absent flags take their declared
 * defaults. toJson always writes all seven fields.
 */
package com.tech.bazaar.topup.ui.topupoptions.enums

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import topuptypes.TopUpOptionType

class TopUpOptionsDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopUpOptionsDetail>() {
  /**
   * selectName returns positions in this list, so each when branch in fromJson must keep the same
   * index as its name here.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("optionDetail", "isFree", "isEnabled", "isComingSoon", "isLimitedTime",
      "minInput", "maxInput")

  private val optionDetailAdapter: JsonAdapter<TopUpOptionType> =
      moshi.adapter(TopUpOptionType::class.java, emptySet(), "optionDetail")

  /**
   * One Boolean adapter serves all four flags, and one Double adapter serves both bounds.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isFree")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "minInput")

  @Volatile
  private var constructorRef: Constructor<TopUpOptionsDetail>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("TopUpOptionsDetail").append(')') }

  override fun fromJson(reader: JsonReader): TopUpOptionsDetail {
    var optionDetail: TopUpOptionType? = null
    // These flag values are placeholders: when a flag is absent, its mask bit stays set and the
    // constructor substitutes the declared default, so a missing isEnabled still ends up true.
    var isFree: Boolean = false
    var isEnabled: Boolean = false
    var isComingSoon: Boolean = false
    var isLimitedTime: Boolean = false
    var minInput: Double? = null
    var maxInput: Double? = null
    // -1 sets every bit, and a bit still set marks that the parameter at that position was not
    // read; bits 1 to 4 stand for isFree, isEnabled, isComingSoon and isLimitedTime.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A present key holding JSON null throws unexpectedNull; a repeated key simply overwrites
        // the earlier value.
        0 -> {
          optionDetail = optionDetailAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("optionDetail",
              "optionDetail", reader)
        }
        1 -> {
          isFree = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isFree", "isFree", reader)
          // Clearing bit 1 tells the constructor to use the parsed isFree instead of its default.
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          isEnabled = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isEnabled", "isEnabled", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          isComingSoon = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isComingSoon", "isComingSoon", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          isLimitedTime = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isLimitedTime", "isLimitedTime", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          minInput = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("minInput", "minInput",
              reader)
        }
        6 -> {
          maxInput = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("maxInput", "maxInput",
              reader)
        }
      }
    }
    // Required fields are checked only after the object is closed, so a missing one throws
    // missingProperty instead of failing mid-read.
    reader.endObject()
    // -31 means every parameter that has a default value was present in the JSON
    if (mask0 == -31) {
      // Example: all four flags present clears 0x1E from -1, giving -31 (0xFFFFFFE1); bits 0, 5
      // and 6 stay set but belong to parameters without defaults.
      return TopUpOptionsDetail(
        optionDetail = optionDetail ?:
            throw Util.missingProperty("optionDetail", "optionDetail", reader),
        isFree = isFree,
        isEnabled = isEnabled,
        isComingSoon = isComingSoon,
        isLimitedTime = isLimitedTime,
        minInput = minInput ?:
            throw Util.missingProperty("minInput", "minInput", reader),
        maxInput = maxInput ?:
            throw Util.missingProperty("maxInput", "maxInput", reader)
      )
    } else {
      // The parameter types must match that constructor exactly and in this order: the seven
      // fields, an Int mask, then the default-constructor marker.
      val localConstructor: Constructor<TopUpOptionsDetail> = this.constructorRef ?:
          TopUpOptionsDetail::class.java.getDeclaredConstructor(TopUpOptionType::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: JSON with only optionDetail, minInput and maxInput leaves mask0 at -1, so all
      // four flags take their defaults and isEnabled becomes true; the trailing null fills the
      // marker slot.
      return localConstructor.newInstance(
          optionDetail ?: throw Util.missingProperty("optionDetail", "optionDetail", reader),
          isFree,
          isEnabled,
          isComingSoon,
          isLimitedTime,
          minInput ?: throw Util.missingProperty("minInput", "minInput", reader),
          maxInput ?: throw Util.missingProperty("maxInput", "maxInput", reader),
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: TopUpOptionsDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in the same order as the options table, and flags are written even when
    // they hold their default values.
    writer.beginObject()
    writer.name("optionDetail")
    optionDetailAdapter.toJson(writer, value_.optionDetail)
    writer.name("isFree")
    booleanAdapter.toJson(writer, value_.isFree)
    writer.name("isEnabled")
    booleanAdapter.toJson(writer, value_.isEnabled)
    writer.name("isComingSoon")
    booleanAdapter.toJson(writer, value_.isComingSoon)
    writer.name("isLimitedTime")
    booleanAdapter.toJson(writer, value_.isLimitedTime)
    writer.name("minInput")
    doubleAdapter.toJson(writer, value_.minInput)
    writer.name("maxInput")
    doubleAdapter.toJson(writer, value_.maxInput)
    writer.endObject()
  }
}
