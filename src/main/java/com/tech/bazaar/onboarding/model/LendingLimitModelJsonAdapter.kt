/*
 * Reads and writes LendingLimitModel as a JSON object with five named fields: four non-null
 * doubles and one nested detail object. fromJson records in a bit mask which fields appeared. When
 * all five are present it calls the plain constructor. Otherwise it reflectively calls the Kotlin
 * defaults constructor with that mask, so the missing fields take their defaults. The constructor
 * it looks up is cached in constructorRef and reused by later reads, and toJson writes the five
 * fields back in a fixed order.
 */
package com.tech.bazaar.onboarding.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LendingLimitModelJsonAdapter(moshi: Moshi) : JsonAdapter<LendingLimitModel>() {
  /**
   * Name order fixes the index that selectName returns, so it must stay in step with the when
   * branches and the mask bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "actualLimit", "availableLimit", "consumedLimit", "totalDuePaymentAmount",
      "creditLimitEnhancementDetail")

  /**
   * One adapter serves all four double fields; it yields a boxed Double, so a JSON null comes back
   * as null and can be caught and rejected.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "actualLimit")

  private val creditLimitEnhancementDetailAdapter:
      JsonAdapter<CreditLimitEnhancementDetail> = moshi.adapter(CreditLimitEnhancementDetail::class.java,
      emptySet(), "creditLimitEnhancementDetail")

  /**
   * Filled lazily on the first read that lacks a field; two threads may both look it up, and
   * whichever write lands last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<LendingLimitModel>? = null

  override fun fromJson(reader: JsonReader): LendingLimitModel {
    // The 0.0 starting values are only placeholders: when a field's bit stays set, the defaults
    // constructor replaces the passed value with its own default.
    var actualLimit: Double? = 0.0
    var availableLimit: Double? = 0.0
    var consumedLimit: Double? = 0.0
    var totalDuePaymentAmount: Double? = 0.0
    var creditLimitEnhancementDetail: CreditLimitEnhancementDetail? = null
    // Starts with every bit set; each field read clears its own bit, from bit 0 for actualLimit up
    // to bit 4 for the detail object.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown name is skipped together with its whole value, so extra fields in the JSON
          // do not fail the read.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a double throws here instead of falling back to the default.
          actualLimit = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actualLimit",
              "actualLimit", reader)
          // $mask = $mask and 0xfffffffe
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          availableLimit = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableLimit",
              "availableLimit", reader)
          // $mask = $mask and 0xfffffffd
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          consumedLimit = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consumedLimit",
              "consumedLimit", reader)
          // $mask = $mask and 0xfffffffb
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          totalDuePaymentAmount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalDuePaymentAmount", "totalDuePaymentAmount", reader)
          // $mask = $mask and 0xfffffff7
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // A null detail is accepted and still clears bit 4, so it is passed on as null rather
          // than defaulted.
          creditLimitEnhancementDetail = creditLimitEnhancementDetailAdapter.fromJson(reader)
          // $mask = $mask and 0xffffffef
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // Example: a body with only actualLimit and consumedLimit gives -1 and ~1 and ~4 = 0xfffffffa,
    // which fails this check, so bits 1, 3 and 4 make the defaults constructor default those three
    // fields.
    return if (mask0 == 0xffffffe0.toInt()) {
      LendingLimitModel(
          actualLimit = actualLimit!!,
          availableLimit = availableLimit!!,
          consumedLimit = consumedLimit!!,
          totalDuePaymentAmount = totalDuePaymentAmount!!,
          creditLimitEnhancementDetail = creditLimitEnhancementDetail
      )
    } else {
      var localConstructorRef = constructorRef
      @Suppress("DEPRECATION")
      if (localConstructorRef == null) {
        val type = LendingLimitModel::class.java
        // The list must match the defaults constructor exactly: the five field types, then an int
        // mask and the marker, or getDeclaredConstructor throws NoSuchMethodException.
        val componentTypes = arrayOf<Class<*>>(java.lang.Double.TYPE, java.lang.Double.TYPE,
            java.lang.Double.TYPE, java.lang.Double.TYPE,
            CreditLimitEnhancementDetail::class.java, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        localConstructorRef = type.getDeclaredConstructor(*componentTypes)
        this.constructorRef = localConstructorRef
      }
      // The trailing null fills the marker parameter.
      localConstructorRef!!.newInstance(actualLimit, availableLimit, consumedLimit,
          totalDuePaymentAmount, creditLimitEnhancementDetail, mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: LendingLimitModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("actualLimit")
    doubleAdapter.toJson(writer, value.actualLimit)
    writer.name("availableLimit")
    doubleAdapter.toJson(writer, value.availableLimit)
    writer.name("consumedLimit")
    doubleAdapter.toJson(writer, value.consumedLimit)
    writer.name("totalDuePaymentAmount")
    doubleAdapter.toJson(writer, value.totalDuePaymentAmount)
    writer.name("creditLimitEnhancementDetail")
    creditLimitEnhancementDetailAdapter.toJson(writer, value.creditLimitEnhancementDetail)
    writer.endObject()
  }

  /**
   * 39 is the exact length of the result: 21 characters for the prefix, 17 for the class name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("LendingLimitModel").append(')')
  }
}
