/*
 * Converts a CustomerMetricProgress to and from JSON: a targetType string and two numbers,
 * targetValue and achievedValue. Keys are matched by their index in options. Unknown keys are
 * skipped. All three keys are required on reading and all three are written.
 */
package com.tech.bazaar.eligibility.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreditEligibilityProgressResponseModel_MonthlyProgress_CustomerMetricProgressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreditEligibilityProgressResponseModel.MonthlyProgress.CustomerMetricProgress>() {
  /**
   * The when branches in fromJson depend on this order: 0 is targetType, 1 is targetValue, 2 is
   * achievedValue.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "targetType",
      "targetValue",
      "achievedValue"
  )

  private val targetTypeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "targetType")

  /**
   * This primitive double adapter is shared by targetValue and achievedValue.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "targetValue")

  override fun toString(): String = "GeneratedJsonAdapter(CreditEligibilityProgressResponseModel.MonthlyProgress.CustomerMetricProgress)"

  override fun fromJson(reader: JsonReader): CreditEligibilityProgressResponseModel.MonthlyProgress.CustomerMetricProgress {
    // The locals are declared in a different order from options; only the index used in each when
    // branch decides which field gets a value.
    var targetValue: Double? = null
    var achievedValue: Double? = null
    var targetType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> targetType = targetTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("targetType", "targetType", reader)

        // A JSON null is turned into an unexpected-null error instead of being stored.
        1 -> targetValue = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("targetValue", "targetValue", reader)

        2 -> achievedValue = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("achievedValue", "achievedValue", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If targetValue or achievedValue is absent, building the object fails; the fields are never
    // filled with zero.
    return CreditEligibilityProgressResponseModel.MonthlyProgress.CustomerMetricProgress(
        targetType = targetType ?: throw
            Util.missingProperty("targetType", "targetType", reader),
        targetValue = targetValue ?: throw
            Util.missingProperty("targetValue", "targetValue", reader),
        achievedValue = achievedValue ?: throw
            Util.missingProperty("achievedValue", "achievedValue", reader)
    )
  }

  /**
   * Both numbers are written through the same double adapter, after targetType, and a null value
   * throws.
   */
  override fun toJson(writer: com.squareup.moshi.JsonWriter, value__: CreditEligibilityProgressResponseModel.MonthlyProgress.CustomerMetricProgress?) {
    if (value__ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("targetType")
    targetTypeAdapter.toJson(writer, value__.targetType)
    writer.name("targetValue")
    doubleAdapter.toJson(writer, value__.targetValue)
    writer.name("achievedValue")
    doubleAdapter.toJson(writer, value__.achievedValue)
    writer.endObject()
  }
}
