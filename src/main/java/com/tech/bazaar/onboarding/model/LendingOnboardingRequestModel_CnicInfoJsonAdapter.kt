/*
 * Converts LendingOnboardingRequestModel.CnicInfo to and from a JSON object with the keys
 * backImageId, nationalId, frontImageId and userImageId. Every field is an optional string, so one
 * shared String? adapter handles all four. Absent, null or unknown keys never make fromJson fail.
 * The JSON key backImageId maps to the property backImgId when reading and when writing.
 */
package com.tech.bazaar.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LendingOnboardingRequestModel_CnicInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LendingOnboardingRequestModel.CnicInfo>() {
  /**
   * Branch indices 0 to 3 in fromJson match these positions, so reordering this list requires
   * reordering the branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("backImageId", "nationalId", "frontImageId", "userImageId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(kotlin.String::class.java,
      emptySet(), "backImgId")

  public override fun fromJson(reader: JsonReader): LendingOnboardingRequestModel.CnicInfo {
    reader.beginObject()
    var backImageId: String? = null
    var nationalId: String? = null
    var frontImageId: String? = null
    var userImageId: String? = null
    while (reader.hasNext()) {
      // Each branch simply reassigns its variable, so with a repeated key the last value wins.
      when (reader.selectName(options)) {
        0 -> backImageId = stringAdapter.fromJson(reader)

        1 -> nationalId = stringAdapter.fromJson(reader)

        2 -> frontImageId = stringAdapter.fromJson(reader)

        3 -> userImageId = stringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appeared leave their variable null, and that null goes straight into the
    // constructor.
    return LendingOnboardingRequestModel.CnicInfo(
        backImgId = backImageId,
        nationalId = nationalId,
        frontImageId = frontImageId,
        userImageId = userImageId,
    )
  }

  /**
   * Keys are written in the same order as options; null fields follow the writer's serializeNulls
   * setting.
   */
  public override fun toJson(writer: JsonWriter, value: LendingOnboardingRequestModel.CnicInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("backImageId")
    stringAdapter.toJson(writer, value.backImgId)
    writer.name("nationalId")
    stringAdapter.toJson(writer, value.nationalId)
    writer.name("frontImageId")
    stringAdapter.toJson(writer, value.frontImageId)
    writer.name("userImageId")
    stringAdapter.toJson(writer, value.userImageId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("LendingOnboardingRequestModel.CnicInfo").append(')')
    }
}
