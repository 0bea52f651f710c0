/*
 * Parses and writes LoginResponse.UserInfo JSON with Moshi. id and phoneNumber are required and
 * fullName may be omitted, falling back to its default. nationalId accepts either null or absence,
 * and both give null. A mask of defaulted parameters chooses the direct constructor when fullName
 * was read, and otherwise the cached default-argument constructor.
 */
package com.tech.bazaar.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

public class LoginResponse_UserInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginResponse.UserInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "fullName", "phoneNumber",
      "nationalId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * A separate nullable adapter lets an explicit JSON null for nationalId through, so it does not
   * raise unexpectedNull.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nationalId")

  @Volatile
  private var constructorRef: Constructor<LoginResponse.UserInfo>? = null

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("LoginResponse.UserInfo").append(')') }

  public override fun fromJson(reader: JsonReader): LoginResponse.UserInfo {
    var id: String? = null
    var fullName: String? = null
    var phone: String? = null
    var nationalId: String? = null
    // Bit 1 stands for fullName, the second constructor parameter. nationalId has no default, so
    // it needs no bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> {
          fullName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("fullName", "fullName",
              reader)
          // Clearing bit 1 of -1 gives 0xFFFFFFFD, which records that fullName was read.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // Error messages name the Kotlin property phone together with its JSON key phoneNumber.
        2 -> phone = stringAdapter.fromJson(reader) ?: throw unexpectedNull("phone",
            "phoneNumber", reader)
        3 -> nationalId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // On this direct path fullName was read, so the cast is non-null. A missing id or phoneNumber
    // still throws missingProperty.
    if (mask0 == 0xfffffffd.toInt()) {
      return LoginResponse.UserInfo(
        id = id ?: throw missingProperty("id", "id", reader),
        fullName = fullName as String,
        phone = phone ?: throw missingProperty("phone", "phoneNumber", reader),
        nationalId = nationalId
      )
    } else {
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<LoginResponse.UserInfo> = this.constructorRef ?:
          LoginResponse.UserInfo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // When fullName is absent it is passed as null with bit 1 still set, and the constructor
      // fills in the empty string.
      return localConstructor.newInstance(
          id ?: throw missingProperty("id", "id", reader),
          fullName,
          phone ?: throw missingProperty("phone", "phoneNumber", reader),
          nationalId,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: LoginResponse.UserInfo?) {
    // A null UserInfo cannot be written; wrap the adapter with nullSafe to emit JSON null.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("fullName")
    stringAdapter.toJson(writer, value.fullName)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value.phone)
    writer.name("nationalId")
    nullableStringAdapter.toJson(writer, value.nationalId)
    writer.endObject()
  }
}
