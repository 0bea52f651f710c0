/*
 * Converts a FintechBaseResponseModel to and from JSON while still honouring the constructor
 * defaults. Every field is nullable, so explicit JSON nulls are kept. An integer bitmask records
 * which keys were absent. When all three keys are present, the normal constructor is called.
 * Otherwise, Kotlin's synthetic defaults constructor is found once by reflection, cached, and
 * given the mask so it fills in defaults only for the missing keys.
 */
package com.tech.bazaar.eligibility.model.fintech

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FintechBaseResponseModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FintechBaseResponseModel>() {
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of(
          "statusCode",
          "message",
          "errors")

  /**
   * The boxed Integer type lets statusCode be read and written as JSON null.
   */
  private val intLAdapter: com.squareup.moshi.JsonAdapter<kotlin.Int?> =
      moshi.adapter(kotlin.Int::class.javaObjectType, emptySet(), "statusCode")

  /**
   * One nullable String adapter serves both message and errors.
   */
  private val stringAdapter: com.squareup.moshi.JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<FintechBaseResponseModel>? = null

  override fun toString(): String = "GeneratedJsonAdapter(FintechBaseResponseModel)"

  override fun fromJson(reader: JsonReader): FintechBaseResponseModel {
    var statusCode: Int? = null

    var message: String? = null

    var errors: String? = null

    // The mask starts with every bit set, meaning "use default". Bits 0, 1 and 2 stand for
    // statusCode, message and errors, and reading a key clears its bit.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          statusCode = intLAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so {"statusCode":null} keeps null
          // instead of the default 0.
          mask1 = mask1 and 0xfffffffe.toInt()
        }

        1 -> {
          message = stringAdapter.fromJson(reader)

          mask1 = mask1 and 0xfffffffd.toInt()
        }

        2 -> {
          errors = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // If all three keys were read, only bits 0 to 2 are cleared, which gives 0xfffffff8. For
    // example, input with only "message" leaves the mask at 0xfffffffd, so the else branch runs
    // with bits 0 and 2 set.
    return when (mask1) {
      // All three properties were present, so no defaults are needed.
      0xfffffff8.toInt() -> FintechBaseResponseModel(
         statusCode = statusCode,
         message = message,
         errors = errors
      )

      else -> {
        // The parameter types must match the synthetic constructor exactly: the three properties,
        // an int mask and the DefaultConstructorMarker.
        val localConstructor: Constructor<FintechBaseResponseModel> =
        this.constructorRef ?:
                FintechBaseResponseModel::class.java.getDeclaredConstructor(kotlin.Int::class.javaObjectType,
                  String::class.java,
                  String::class.java,
                  Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it
                }
        // Set mask bits make the constructor substitute the declared defaults, so in the
        // message-only case statusCode becomes 0 and errors becomes null; the trailing null fills
        // the marker slot.
        localConstructor.newInstance(
            statusCode,
            message,
            errors,
            mask1,
            null,
        )
      }
    }
  }

  /**
   * All three keys are always written, and null fields are written as JSON null through the
   * nullable adapters.
   */
  override fun toJson(writer: com.squareup.moshi.JsonWriter, value: FintechBaseResponseModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statusCode")
    intLAdapter.toJson(writer, value.statusCode)

    writer.name("message")
    stringAdapter.toJson(writer, value.message)

    writer.name("errors")
    stringAdapter.toJson(writer, value.errors)

    writer.endObject()
  }
}
