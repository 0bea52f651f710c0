/*
 * Converts CreditEligibilityProgressResponseModel to and from JSON with two required fields.
 * fromJson walks the object keys, sends the flag to a Boolean adapter and the month array to a
 * List adapter that Moshi builds for MonthlyProgress, and skips unknown keys. It constructs the
 * model only after both fields have been seen. toJson writes the flag first, then the list.
 */
package com.tech.bazaar.eligibility.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("unused")
class CreditEligibilityProgressResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreditEligibilityProgressResponseModel>() {

  /**
   * The index selectName returns from this table picks the when branch: 0 for the availability
   * flag, 1 for monthlyProgress.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isEligibilityAvailableInZone",
      "monthlyProgress")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isEligibilityAvailableInZone")

  /**
   * Requests a parameterized List of MonthlyProgress, so Moshi decodes each array element with the
   * MonthlyProgress adapter.
   */
  private val monthlyProgressListAdapter:
      JsonAdapter<List<CreditEligibilityProgressResponseModel.MonthlyProgress>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CreditEligibilityProgressResponseModel.MonthlyProgress::class.java), emptySet(),
      "monthlyProgress")

  override fun fromJson(reader: JsonReader): CreditEligibilityProgressResponseModel {
    reader.beginObject()
    var isEligibilityAvailableInZone: Boolean? = null
    var monthlyProgress: List<CreditEligibilityProgressResponseModel.MonthlyProgress>? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A literal null throws here, while an absent key is reported later by missingProperty.
        0 -> isEligibilityAvailableInZone = booleanAdapter.fromJson(reader)
            ?: throw unexpectedNull("isEligibilityAvailableInZone", "isEligibilityAvailableInZone",
            reader)
        // An empty JSON array is accepted and yields an empty list; only null or a missing key
        // fails.
        1 -> monthlyProgress = monthlyProgressListAdapter.fromJson(reader) ?: throw unexpectedNull(
            "monthlyProgress", "monthlyProgress", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction happens only once both locals are non-null, so a partly read object never
    // produces a model.
    return CreditEligibilityProgressResponseModel(
        isEligibilityAvailableInZone = isEligibilityAvailableInZone ?:
            throw missingProperty("isEligibilityAvailableInZone", "isEligibilityAvailableInZone",
            reader),
        monthlyProgress = monthlyProgress ?: throw missingProperty("monthlyProgress",
            "monthlyProgress", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreditEligibilityProgressResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isEligibilityAvailableInZone")
    booleanAdapter.toJson(writer, value_.isEligibilityAvailableInZone)
    writer.name("monthlyProgress")
    monthlyProgressListAdapter.toJson(writer, value_.monthlyProgress)
    writer.endObject()
  }

  /**
   * The capacity 60 is the exact label length: 21 characters for the prefix, 38 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(60) {
    append("GeneratedJsonAdapter(").append("CreditEligibilityProgressResponseModel").append(')')
  }
}
