/*
 * Decodes and encodes LoginResponse.UserInfo as a JSON object with id, fullName, phoneNumber and
 * nationalId keys. fromJson loops over the object's names into nullable locals and builds the
 * value after the closing brace, so key order does not matter and a repeated key keeps its last
 * value. toJson writes the four keys in declaration order.
 */
package bazaar.tech.com.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LoginResponse_UserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResponse.UserInfo>()
    {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "fullName", "phoneNumber",
      "nationalId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "fullName")

  public override fun fromJson(reader: JsonReader): LoginResponse.UserInfo {
    var result_id: String? = null
    var result_fullName: String? = null
    var result_phoneNumber: String? = null
    var result_nationalId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // id and phoneNumber reject an explicit null here via unexpectedNull and a missing key
        // after the loop via missingProperty.
        0 -> result_id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)

        // fullName and nationalId are nullable, so a JSON null or an absent key both leave them
        // null without error.
        1 -> result_fullName = nullableStringAdapter.fromJson(reader)
        2 -> result_phoneNumber = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)

        3 -> result_nationalId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped: skipName consumes the name and skipValue the whole value,
          // nested objects included, so the loop stays aligned with the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoginResponse.UserInfo(
        id = result_id ?: throw Util.missingProperty("id", "id", reader),
        fullName = result_fullName,
        phoneNumber = result_phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
            reader),
        nationalId = result_nationalId
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LoginResponse.UserInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("fullName")
    nullableStringAdapter.toJson(writer, value_.fullName)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("nationalId")
    nullableStringAdapter.toJson(writer, value_.nationalId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("LoginResponse.UserInfo").append(')') }
}
