/*
 * Converts a MonthlyProgress to and from a JSON object with the keys monthYear, status and
 * customerMetricProgress. The options table sets the index that selectName returns for each key,
 * and the branches in fromJson must follow that order. The nested list goes to a List adapter from
 * Moshi, which hands each element to the CustomerMetricProgress adapter. All three keys are
 * required and none may be null, and toJson always writes all three.
 */
package com.tech.bazaar.eligibility.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreditEligibilityProgressResponseModel_MonthlyProgressJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreditEligibilityProgressResponseModel.MonthlyProgress>() {
  /**
   * selectName returns the position of the key in this table, so 0 is monthYear, 1 is status and 2
   * is customerMetricProgress; reordering it would send values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("monthYear", "status", "customerMetricProgress")

  /**
   * This one String adapter reads and writes both monthYear and status.
   */
  private val monthYearAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "monthYear")

  /**
   * A parameterized List type makes Moshi supply a collection adapter whose elements pass through
   * the CustomerMetricProgress adapter.
   */
  private val customerMetricProgressAdapter: JsonAdapter<List<CreditEligibilityProgressResponseModel.MonthlyProgress.CustomerMetricProgress>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CreditEligibilityProgressResponseModel.MonthlyProgress.CustomerMetricProgress::class.java), emptySet(),
      "customerMetricProgress")

  override fun toString(): String = "GeneratedJsonAdapter(CreditEligibilityProgressResponseModel.MonthlyProgress)"

  override
      fun fromJson(reader: JsonReader): CreditEligibilityProgressResponseModel.MonthlyProgress {
    // Each local stays null until its key is read, so a null after the loop means the key never
    // appeared.
    var monthYear: String? = null
    var status: String? = null
    var customerMetricProgress: List<CreditEligibilityProgressResponseModel.MonthlyProgress.CustomerMetricProgress>? = null
    reader.beginObject()
    // A repeated key is read again and overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here as an unexpected null, which is a different error from
        // an absent key; absent keys are checked when the object is built.
        0 -> monthYear = monthYearAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("monthYear", "monthYear", reader)

        1 -> status = monthYearAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("status", "status", reader)

        2 -> customerMetricProgress = customerMetricProgressAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("customerMetricProgress", "customerMetricProgress", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key still unset becomes a missing-property error rather than a default value.
    return CreditEligibilityProgressResponseModel.MonthlyProgress(
        monthYear = monthYear ?: throw
            Util.missingProperty("monthYear", "monthYear", reader),
        status = status ?: throw
            Util.missingProperty("status", "status", reader),
        customerMetricProgress = customerMetricProgress ?: throw
            Util.missingProperty("customerMetricProgress", "customerMetricProgress", reader)
    )
  }

  /**
   * Keys are written in the same order as options; a null value throws, so callers who need JSON
   * null must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: com.squareup.moshi.JsonWriter, value__: CreditEligibilityProgressResponseModel.MonthlyProgress?) {
    if (value__ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("monthYear")
    monthYearAdapter.toJson(writer, value__.monthYear)
    writer.name("status")
    monthYearAdapter.toJson(writer, value__.status)
    writer.name("customerMetricProgress")
    customerMetricProgressAdapter.toJson(writer, value__.customerMetricProgress)
    writer.endObject()
  }
}
