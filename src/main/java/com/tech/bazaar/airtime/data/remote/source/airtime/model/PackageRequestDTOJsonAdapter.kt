/*
 * Converts PackageRequestDTO to and from JSON with Moshi; the DTO names a provider, a package and
 * a phone number. The constructor builds two delegates once: one for TelcoProvider and one for
 * String, and the String one serves both packageId and phoneNumber. fromJson loops over the
 * object's keys and rejects a null value for any key as it is read. After closing the object, it
 * throws missingProperty for any of the three that never appeared. toJson always writes all three
 * keys in a fixed order.
 */
package com.tech.bazaar.airtime.data.remote.source.airtime.model

import com.squareup.moshi.internal.Util
import app.telco.model.TelcoProvider
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
public class PackageRequestDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PackageRequestDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("telcoId", "packageId",
      "phoneNumber")

  private val telcoIdAdapter: JsonAdapter<TelcoProvider> = moshi.adapter(TelcoProvider::class.java,
      emptySet(), "telcoId")

  /**
   * Despite its name, this is a plain String delegate, and phoneNumber is read and written through
   * it too.
   */
  private val packageIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "packageId")

  /**
   * 39 is the 21-character prefix, plus the 17-character class name, plus the closing parenthesis.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PackageRequestDTO").append(')') }

  public override fun fromJson(reader: JsonReader): PackageRequestDTO {
    var telcoId: TelcoProvider? = null
    var packageId: String? = null
    var phoneNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> telcoId = telcoIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("telcoId",
            "telcoId", reader)
        1 -> packageId = packageIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("packageId",
            "packageId", reader)
        2 -> phoneNumber = packageIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
            "phoneNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so a body that has only a phoneNumber key reports telcoId
    // as missing.
    return PackageRequestDTO(
      telcoId = telcoId ?: throw Util.missingProperty("telcoId", "telcoId", reader),
      packageId = packageId ?: throw Util.missingProperty("packageId", "packageId", reader),
      phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value: PackageRequestDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("telcoId")
    telcoIdAdapter.toJson(writer, value.telcoId)
    writer.name("packageId")
    packageIdAdapter.toJson(writer, value.packageId)
    writer.name("phoneNumber")
    packageIdAdapter.toJson(writer, value.phoneNumber)
    writer.endObject()
  }
}
