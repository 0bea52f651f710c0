/*
 * Reads and writes LoginModel as a JSON object with username, password and clientInfo keys.
 * fromJson collects each value into a nullable local while it loops over the object's names, then
 * builds the model only after the closing brace, so keys may come in any order. toJson writes the
 * three keys in a fixed order. It hands strings and ClientInfo to adapters taken once from the
 * Moshi instance at construction.
 */
package bazaar.tech.com.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LoginModelJsonAdapter(moshi: Moshi) : JsonAdapter<LoginModel>() {
  /**
   * selectName returns a key's position in this list (username 0, password 1, clientInfo 2), so
   * the when branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username", "password",
      "clientInfo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  private val clientInfoAdapter: JsonAdapter<ClientInfo> =
      moshi.adapter(ClientInfo::class.java, emptySet(), "clientInfo")

  public override fun fromJson(reader: JsonReader): LoginModel {
    var result_username: String? = null
    var result_password: String? = null
    var result_clientInfo: ClientInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key present with a JSON null fails here with unexpectedNull, and a repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> result_username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)

        1 -> result_password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)

        2 -> result_clientInfo = clientInfoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("clientInfo", "clientInfo", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys never seen leave their locals null, which raises missingProperty instead.
    return LoginModel(
        username = result_username ?: throw Util.missingProperty("username", "username", reader),
        password = result_password ?: throw Util.missingProperty("password", "password", reader),
        clientInfo = result_clientInfo ?: throw Util.missingProperty("clientInfo", "clientInfo",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LoginModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("clientInfo")
    clientInfoAdapter.toJson(writer, value_.clientInfo)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("LoginModel").append(')') }
}
