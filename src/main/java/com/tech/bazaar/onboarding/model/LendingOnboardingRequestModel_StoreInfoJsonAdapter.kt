/*
 * Converts LendingOnboardingRequestModel.StoreInfo to and from a JSON object with the keys
 * address, name and ownershipType. address and name are required: an explicit null throws during
 * the loop, and an absent key throws after the object ends. ownershipType may be absent or null.
 * The nested address object goes through the Address adapter that Moshi supplies. The JSON key
 * ownershipType differs in case from the property ownerShipType, and both directions translate
 * between the two.
 */
package com.tech.bazaar.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LendingOnboardingRequestModel_StoreInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LendingOnboardingRequestModel.StoreInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("address", "name", "ownershipType")

  private val addressAdapter: JsonAdapter<LendingOnboardingRequestModel.Address> =
      moshi.adapter(LendingOnboardingRequestModel.Address::class.java, emptySet(), "address")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java,
      emptySet(), "name")

  private val ownershipTypeAdapter: JsonAdapter<String?> =
      moshi.adapter(kotlin.String::class.java, emptySet(), "ownerShipType")

  public override fun fromJson(reader: JsonReader): LendingOnboardingRequestModel.StoreInfo {
    reader.beginObject()
    var address: LendingOnboardingRequestModel.Address? = null
    var name: String? = null
    var ownershipType: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For {"address": null} this throws unexpectedNull, whereas an input with no address key
        // at all throws missingProperty after endObject.
        0 -> address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "address", reader)

        1 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)

        // No null check is needed here, because ownerShipType is nullable and a JSON null simply
        // stays null.
        2 -> ownershipType = ownershipTypeAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LendingOnboardingRequestModel.StoreInfo(
        address = address ?: throw Util.missingProperty("address", "address", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        ownerShipType = ownershipType,
    )
  }

  public override fun toJson(writer: JsonWriter, value: LendingOnboardingRequestModel.StoreInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    addressAdapter.toJson(writer, value.address)
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    // The JSON key keeps a lowercase s, even though the property is spelled ownerShipType.
    writer.name("ownershipType")
    ownershipTypeAdapter.toJson(writer, value.ownerShipType)
    writer.endObject()
  }

  /**
   * The capacity 61 is the exact length of the string built below: 21 + 39 + 1 characters.
   */
  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("LendingOnboardingRequestModel.StoreInfo").append(')')
    }
}
