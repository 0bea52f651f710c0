/*
 * Moshi adapter that reads and writes FintechBaseResponseModel as a JSON object with the keys
 * statusCode, message and errors. While reading, a bit mask records which keys appeared. If all
 * three appear, the public constructor is called; otherwise the Kotlin default-argument
 * constructor is found by reflection, cached, and passed the mask so that absent fields take their
 * declared defaults. Writing always emits all three names in a fixed order.
 */
package com.dorbelia.model.fintech

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

@Suppress(names = ["unused"])
class FintechBaseResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<FintechBaseResponseModel>() {
  /**
   * The index in this list is what selectName returns, so the order must match the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "message", "errors")

  private val intNullableAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "statusCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "errors")

  @Volatile
  private var constructorRef: Constructor<FintechBaseResponseModel>? = null

  override fun fromJson(reader: JsonReader): FintechBaseResponseModel {
    var statusCode: Int? = null
    var message: String? = null
    var errors: List<String>? = null
    // Starts with every bit set; reading statusCode, message and errors clears bits 0, 1 and 2, so
    // a bit still set means that field was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          statusCode = intNullableAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          errors = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
      }
    }
    reader.endObject()

    // 0xfffffff8 has every bit set except the low three, meaning every key was seen. A key present
    // with a JSON null still clears its bit, so that field becomes null rather than its default.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      FintechBaseResponseModel(
          statusCode = statusCode,
          message = message,
          errors = errors
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<FintechBaseResponseModel> = this.constructorRef ?:
          FintechBaseResponseModel::class.java.getDeclaredConstructor(java.lang.Integer::class.java,
              String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: if only statusCode is present, the mask is 0xfffffffe, and bits 1 and 2 tell the
      // constructor to use "" and emptyList for message and errors. The trailing null fills the
      // marker parameter.
      localConstructor.newInstance(
          statusCode,
          message,
          errors,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: FintechBaseResponseModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statusCode")
    intNullableAdapter.toJson(writer, value.statusCode)

    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)

    writer.name("errors")
    nullableListOfStringAdapter.toJson(writer, value.errors)

    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(FintechBaseResponseModel)") }
}
