/*
 * Reads and writes LendingLimitResponseModel, whose required body is a LendingLimitModel. Its
 * statusCode, message and errors are mutable properties set outside the constructor. fromJson
 * builds the object from body alone, then copies in only those extra fields that appeared in the
 * JSON. toJson writes all four fields in a fixed order.
 */
package com.tech.bazaar.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LendingLimitResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<LendingLimitResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("body", "statusCode", "message", "errors")

  private val bodyAdapter: JsonAdapter<LendingLimitModel> = moshi.adapter(LendingLimitModel::class.java,
      emptySet(), "body")

  /**
   * javaObjectType gives the boxed Integer, so a JSON null is read as null rather than rejected.
   */
  private val statusCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "statusCode")

  /**
   * Shared by message and errors, both nullable strings.
   */
  private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun fromJson(reader: JsonReader): LendingLimitResponseModel {
    var body: LendingLimitModel? = null
    var statusCode: Int? = null
    var message: String? = null
    var errors: String? = null
    // These flags let an explicit JSON null overwrite a property, while an absent key leaves
    // whatever value the object starts with.
    var statusCodeIsSet = false
    var messageIsSet = false
    var errorsIsSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // body is the only required field: a JSON null throws here, and an absent key throws at
        // construction below.
        0 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
        1 -> {
          statusCode = statusCodeAdapter.fromJson(reader)
          statusCodeIsSet = true
        }
        2 -> {
          message = messageAdapter.fromJson(reader)
          messageIsSet = true
        }
        3 -> {
          errors = messageAdapter.fromJson(reader)
          errorsIsSet = true
        }
      }
    }
    reader.endObject()
    // Constructing first and assigning after means the three extra fields never go through the
    // constructor.
    val result = LendingLimitResponseModel(
        body = body ?: throw Util.missingProperty("body", "body", reader)
    )
    if (statusCodeIsSet) {
      result.statusCode = statusCode
    }
    if (messageIsSet) {
      result.message = message
    }
    if (errorsIsSet) {
      result.errors = errors
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: LendingLimitResponseModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("body")
    bodyAdapter.toJson(writer, value.body)
    writer.name("statusCode")
    statusCodeAdapter.toJson(writer, value.statusCode)
    writer.name("message")
    messageAdapter.toJson(writer, value.message)
    writer.name("errors")
    messageAdapter.toJson(writer, value.errors)
    writer.endObject()
  }

  /**
   * 47 is the exact result length: 21 for the prefix, 25 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("LendingLimitResponseModel").append(')')
  }
}
