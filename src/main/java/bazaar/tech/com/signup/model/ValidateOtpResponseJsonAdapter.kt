/*
 * Converts ValidateOtpResponse to and from a JSON object with string fields hashToken and expiry,
 * using one shared Moshi string adapter for both. fromJson walks the object's keys, matching each
 * against options by index, and builds the response only after the object closes; toJson writes
 * both keys in a fixed order. Both fields are required: a JSON null or a missing key throws
 * instead of producing a partial object.
 */
package bazaar.tech.com.signup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidateOtpResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ValidateOtpResponse>() {

  /**
   * Index order here must match the when branches in fromJson: 0 is hashToken, 1 is expiry.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hashToken",
      "expiry")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "hashToken")

  override fun fromJson(reader: JsonReader): ValidateOtpResponse {
    var hashToken: String? = null
    var expiry: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> hashToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hashToken",
            "hashToken", reader)
        1 -> expiry = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiry",
            "expiry", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ValidateOtpResponse(
        hashToken = hashToken ?: throw Util.missingProperty("hashToken", "hashToken", reader),
        expiry = expiry ?: throw Util.missingProperty("expiry", "expiry", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ValidateOtpResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hashToken")
    stringAdapter.toJson(writer, value.hashToken)
    writer.name("expiry")
    stringAdapter.toJson(writer, value.expiry)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ValidateOtpResponse)"
}
