/*
 * Converts FenriMexResponse.Reason to and from JSON with Moshi, using the same read loop, bit mask
 * and two construction paths as the outer adapter. The mask decides whether reasonPhrase takes its
 * "" default, so an absent key and an explicit null give different results.
 */
package bazaar.tech.com.usercnic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class FenriMexResponse_ReasonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FenriMexResponse.Reason>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reasonPhrase", "reasonCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "reasonPhrase")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reasonCode")

  @Volatile
  private var cachedConstructor: Constructor<FenriMexResponse.Reason>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FenriMexResponse.Reason").append(')') }

  override fun fromJson(reader: JsonReader): FenriMexResponse.Reason {
    reader.beginObject()
    var reasonPhrase: String? = null
    var reasonCode: String? = null
    // Only bit 0, for reasonPhrase, can be cleared; it is cleared whenever the key appears, even
    // with a null value.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          reasonPhrase = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        // reasonCode has no default: a JSON null throws here, and an absent key throws
        // missingProperty when the object is built.
        1 -> reasonCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reasonCode",
              "reasonCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"reasonPhrase":null,"reasonCode":"A"} clears bit 0, giving 0xfffffffe, and
    // builds directly with reasonPhrase null, while {"reasonCode":"A"} keeps -1 and goes to the
    // else branch.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return FenriMexResponse.Reason(
        reasonPhrase = reasonPhrase,
        reasonCode = reasonCode ?: throw Util.missingProperty("reasonCode", "reasonCode",
            reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes default parameter values)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FenriMexResponse.Reason> =
          this.cachedConstructor ?:
          FenriMexResponse.Reason::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // With bit 0 still set, the synthetic constructor replaces the null reasonPhrase passed here
      // with its default "".
      return localConstructor.newInstance(
          reasonPhrase,
          reasonCode ?: throw Util.missingProperty("reasonCode", "reasonCode", reader),
          mask0,
          null
      )
    }
  }

  /**
   * A null Reason throws instead of writing a JSON null; callers that need null output wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: FenriMexResponse.Reason?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reasonPhrase")
    nullableStringAdapter.toJson(writer, value_.reasonPhrase)
    writer.name("reasonCode")
    stringAdapter.toJson(writer, value_.reasonCode)
    writer.endObject()
  }
}
