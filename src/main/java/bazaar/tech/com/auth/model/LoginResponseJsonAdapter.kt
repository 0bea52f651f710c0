/*
 * Decodes and encodes LoginResponse, whose expiresAt and mfaToken parameters have defaults.
 * fromJson gathers fields into nullable locals and records in an int mask which defaulted
 * parameters actually appeared. When both appeared it calls the normal constructor. Otherwise it
 * calls Kotlin's synthetic defaults constructor, found once by reflection and cached in
 * constructorRef, and lets the mask pick the defaults. toJson writes the six keys in declaration
 * order.
 */
package bazaar.tech.com.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LoginResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LoginResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "legacyToken",
      "refreshToken", "expiresAt", "userInfo", "mfaToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "legacyToken")

  private val userInfoAdapter: JsonAdapter<LoginResponse.UserInfo> =
      moshi.adapter(LoginResponse.UserInfo::class.java, emptySet(), "userInfo")

  /**
   * Cached reflective handle to the defaults constructor; it is volatile so a handle set on one
   * thread is seen by others, and two threads racing only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<LoginResponse>? = null

  public override fun fromJson(reader: JsonReader): LoginResponse {
    var result_token: String? = null
    var result_legacyToken: String? = null
    var result_refreshToken: String? = null
    var result_expiresAt: String? = null
    var result_userInfo: LoginResponse.UserInfo? = null
    var result_mfaToken: String? = null
    // A cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> result_token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
            "token", reader)

        1 -> result_legacyToken = nullableStringAdapter.fromJson(reader)
        2 -> result_refreshToken = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("refreshToken", "refreshToken", reader)

        3 -> {
          result_expiresAt = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("expiresAt", "expiresAt", reader)
          mask0 = mask0 and 0x8.inv()
        }

        4 -> result_userInfo = userInfoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("userInfo", "userInfo", reader)

        5 -> {
          result_mfaToken = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so a null mfaToken is passed through in
          // place of the empty-string default.
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -41 is -1 with 0x8 and 0x20 cleared (-1 - 8 - 32), meaning both defaulted keys were present.
    // The cast of expiresAt cannot fail here because its bit is cleared only after a non-null
    // value was stored.
    if (mask0 == -41) {
      return LoginResponse(
          token = result_token ?: throw Util.missingProperty("token", "token", reader),
          legacyToken = result_legacyToken,
          refreshToken = result_refreshToken ?: throw Util.missingProperty("refreshToken",
              "refreshToken", reader),
          expiresAt = result_expiresAt as String,
          userInfo = result_userInfo ?: throw Util.missingProperty("userInfo", "userInfo", reader),
          mfaToken = result_mfaToken
      )
    }
    // Missing defaulted parameters are filled in by the synthetic defaults constructor.
    val localConstructor: Constructor<LoginResponse> = this.constructorRef
        ?: LoginResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, LoginResponse.UserInfo::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The trailing mask and null fill the synthetic constructor's bitmask and marker slots. For
    // example, a payload without expiresAt but with mfaToken leaves mask0 at -33. Bit 3 stays set,
    // so the constructor uses the empty-string default in place of the null passed here.
    return localConstructor.newInstance(
        result_token ?: throw Util.missingProperty("token", "token", reader),
        result_legacyToken,
        result_refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken", reader),
        result_expiresAt,
        result_userInfo ?: throw Util.missingProperty("userInfo", "userInfo", reader),
        result_mfaToken,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LoginResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("legacyToken")
    nullableStringAdapter.toJson(writer, value_.legacyToken)
    writer.name("refreshToken")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.name("expiresAt")
    stringAdapter.toJson(writer, value_.expiresAt)
    writer.name("userInfo")
    userInfoAdapter.toJson(writer, value_.userInfo)
    writer.name("mfaToken")
    nullableStringAdapter.toJson(writer, value_.mfaToken)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LoginResponse").append(')') }
}
