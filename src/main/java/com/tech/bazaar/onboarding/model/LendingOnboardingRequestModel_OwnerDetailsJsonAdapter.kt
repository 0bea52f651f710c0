/*
 * Converts LendingOnboardingRequestModel.OwnerDetails to and from a JSON object with the keys
 * name, phoneNumber and nationalIdInfoDto. All three values are required. fromJson throws as soon
 * as one of them is an explicit null, and after the object ends it throws for any that never
 * appeared. The nested nationalIdInfoDto object is read and written by the CnicInfo adapter that
 * Moshi supplies, and it ends up in the property cnicInfo.
 */
package com.tech.bazaar.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LendingOnboardingRequestModel_OwnerDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LendingOnboardingRequestModel.OwnerDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "phoneNumber", "nationalIdInfoDto")

  /**
   * A single non-null String adapter serves both name and phoneNumber.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java,
      emptySet(), "name")

  /**
   * This adapter is resolved through Moshi, so whichever CnicInfo adapter is registered there
   * handles the nested object.
   */
  private val cnicInfoAdapter: JsonAdapter<LendingOnboardingRequestModel.CnicInfo> =
      moshi.adapter(LendingOnboardingRequestModel.CnicInfo::class.java, emptySet(), "cnicInfo")

  public override fun fromJson(reader: JsonReader): LendingOnboardingRequestModel.OwnerDetails {
    reader.beginObject()
    var name: String? = null
    var phoneNumber: String? = null
    var cnicInfo: LendingOnboardingRequestModel.CnicInfo? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)

        1 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
            "phoneNumber", reader)

        // The error names both the property cnicInfo and the JSON key nationalIdInfoDto, since the
        // two differ.
        2 -> cnicInfo = cnicInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cnicInfo",
            "nationalIdInfoDto", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in constructor-argument order. When several keys are missing, the error
    // reports name first, then phoneNumber, then cnicInfo.
    return LendingOnboardingRequestModel.OwnerDetails(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
            reader),
        cnicInfo = cnicInfo ?: throw Util.missingProperty("cnicInfo", "nationalIdInfoDto",
            reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value: LendingOnboardingRequestModel.OwnerDetails?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value.phoneNumber)
    // The value is written under nationalIdInfoDto so that fromJson reads it back under the same
    // key.
    writer.name("nationalIdInfoDto")
    cnicInfoAdapter.toJson(writer, value.cnicInfo)
    writer.endObject()
  }

  public override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("LendingOnboardingRequestModel.OwnerDetails").append(')')
    }
}
