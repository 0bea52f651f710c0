/*
 * Serializes ValidateSignUpOtpRequest as a JSON object of three string fields and reads it back,
 * sharing one Moshi string adapter among phoneNumber, hashToken and otp. fromJson collects values
 * by key index into nullable locals, then constructs the request once the object ends, so keys may
 * arrive in any order. toJson always emits all three keys in declaration order.
 */
package bazaar.tech.com.signup.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValidateSignUpOtpRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ValidateSignUpOtpRequest>() {

  private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber", "hashToken", "otp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "phoneNumber")

  override fun fromJson(reader: JsonReader): ValidateSignUpOtpRequest {
    var phoneNumber: String? = null
    var hashToken: String? = null
    var otp: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value; a JSON null for any of the three throws
      // rather than leaving it unset.
      when (reader.selectName(options)) {
        0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
            "phoneNumber", reader)
        1 -> hashToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hashToken",
            "hashToken", reader)
        2 -> otp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otp", "otp",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key never seen leaves its local null, which throws missingProperty here, e.g. a body
    // with only phoneNumber and otp fails on hashToken.
    return ValidateSignUpOtpRequest(
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
            reader),
        hashToken = hashToken ?: throw Util.missingProperty("hashToken", "hashToken", reader),
        otp = otp ?: throw Util.missingProperty("otp", "otp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ValidateSignUpOtpRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("hashToken")
    stringAdapter.toJson(writer, value.hashToken)
    writer.name("otp")
    stringAdapter.toJson(writer, value.otp)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ValidateSignUpOtpRequest)"
}
