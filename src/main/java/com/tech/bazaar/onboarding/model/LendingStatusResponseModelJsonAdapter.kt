/*
 * Reads and writes LendingStatusResponseModel. Its required body is a nested LendingStatusModel,
 * while statusCode, message and errors are assigned as properties after construction. fromJson
 * records, for each of those optional keys, whether it appeared at all. It then constructs the
 * model with body alone and assigns only the properties whose keys were present. A missing key
 * therefore keeps whatever value the new object already holds, while an explicit null in the JSON
 * still overwrites it. toJson writes all four keys in the order of options.
 */
package com.tech.bazaar.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LendingStatusResponseModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LendingStatusResponseModel>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("body", "statusCode", "message", "errors")

  private val bodyAdapter: JsonAdapter<LendingStatusModel> = moshi.adapter(LendingStatusModel::class.java,
      emptySet(), "body")

  /**
   * The boxed Int type is used so that statusCode can hold null.
   */
  private val statusCodeAdapter: JsonAdapter<Int?> = moshi.adapter(kotlin.Int::class.javaObjectType,
      emptySet(), "statusCode")

  /**
   * This adapter serves both message and errors, since both are String?.
   */
  private val messageAdapter: JsonAdapter<String?> = moshi.adapter(kotlin.String::class.java,
      emptySet(), "message")

  public override fun fromJson(reader: JsonReader): LendingStatusResponseModel {
    reader.beginObject()
    var body: LendingStatusModel? = null
    var statusCode: Int? = null
    // The ...Set flags tell an absent key apart from one that is present with null; in both cases
    // the variable itself stays null.
    var statusCodeSet: Boolean = false
    var message: String? = null
    var messageSet: Boolean = false
    var errors: String? = null
    var errorsSet: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)

        1 -> {
          statusCode = statusCodeAdapter.fromJson(reader)
          statusCodeSet = true
        }

        2 -> {
          message = messageAdapter.fromJson(reader)
          messageSet = true
        }

        3 -> {
          errors = messageAdapter.fromJson(reader)
          errorsSet = true
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // body is checked only here, after endObject, so a missing body throws missingProperty.
    val result = LendingStatusResponseModel(
        body = body ?: throw Util.missingProperty("body", "body", reader),
    )
    // For {"body":{...},"message":null}, messageSet is true and message becomes null, whereas
    // leaving out statusCode keeps the statusCode the new object already holds.
    if (statusCodeSet) {
      result.statusCode = statusCode
    }
    if (messageSet) {
      result.message = message
    }
    if (errorsSet) {
      result.errors = errors
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value: LendingStatusResponseModel?) {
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

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("LendingStatusResponseModel").append(')')
    }
}
