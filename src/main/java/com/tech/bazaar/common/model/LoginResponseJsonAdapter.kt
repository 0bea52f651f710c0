/*
 * Parses and writes LoginResponse JSON with Moshi. token, userInfo and refreshToken are required,
 * while expiresAt may be omitted and then takes its Kotlin default. A bit mask records which
 * defaulted parameters were actually read. It selects either the plain constructor or the
 * reflective default-argument constructor, which is looked up once and cached.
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

public class LoginResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "userInfo", "refreshToken",
      "expiresAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val userInfoAdapter: JsonAdapter<LoginResponse.UserInfo> =
      moshi.adapter(LoginResponse.UserInfo::class.java, emptySet(), "userInfo")

  @Volatile
  private var constructorRef: Constructor<LoginResponse>? = null

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LoginResponse").append(')') }

  public override fun fromJson(reader: JsonReader): LoginResponse {
    var token: String? = null
    var userInfo: LoginResponse.UserInfo? = null
    var refreshToken: String? = null
    var expiresAt: String? = null
    // A set bit marks a constructor parameter whose default should apply. Every bit starts set,
    // and bit 3 belongs to expiresAt, the fourth parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw unexpectedNull("token", "token", reader)
        1 -> userInfo = userInfoAdapter.fromJson(reader) ?: throw unexpectedNull("userInfo",
            "userInfo", reader)
        2 -> refreshToken = stringAdapter.fromJson(reader) ?: throw unexpectedNull("refreshToken",
            "refreshToken", reader)
        3 -> {
          expiresAt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("expiresAt",
              "expiresAt", reader)
          // Clearing bit 3 turns -1 (0xFFFFFFFF) into 0xFFFFFFF7, which records that expiresAt was
          // supplied.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The ordinary constructor is used only when every defaulted field was read. The cast on
    // expiresAt holds because bit 3 is cleared only after a non-null string was assigned. A
    // missing required key still throws missingProperty.
    if (mask0 == 0xfffffff7.toInt()) {
      return LoginResponse(
        token = token ?: throw missingProperty("token", "token", reader),
        userInfo = userInfo ?: throw missingProperty("userInfo", "userInfo", reader),
        refreshToken = refreshToken ?: throw missingProperty("refreshToken", "refreshToken", reader),
        expiresAt = expiresAt as String
      )
    } else {
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<LoginResponse> = this.constructorRef ?:
          LoginResponse::class.java.getDeclaredConstructor(String::class.java,
          LoginResponse.UserInfo::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With the mask still -1, expiresAt is passed as null and the constructor substitutes its
      // default, the empty string.
      return localConstructor.newInstance(
          token ?: throw missingProperty("token", "token", reader),
          userInfo ?: throw missingProperty("userInfo", "userInfo", reader),
          refreshToken ?: throw missingProperty("refreshToken", "refreshToken", reader),
          expiresAt,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: LoginResponse?) {
    // A null LoginResponse cannot be written; wrap the adapter with nullSafe to emit JSON null.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.name("userInfo")
    userInfoAdapter.toJson(writer, value.userInfo)
    writer.name("refreshToken")
    stringAdapter.toJson(writer, value.refreshToken)
    writer.name("expiresAt")
    stringAdapter.toJson(writer, value.expiresAt)
    writer.endObject()
  }
}
