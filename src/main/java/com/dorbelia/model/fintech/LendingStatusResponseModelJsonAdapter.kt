/*
 * Moshi adapter for LendingStatusResponseModel, which combines a required body with the
 * statusCode, message and errors inherited from the base envelope. The inherited fields are
 * mutable properties set after construction rather than constructor parameters, so one boolean per
 * field tracks whether its key appeared, in place of a bit mask. Unknown keys are skipped, and
 * writing emits all four names in order.
 */
package com.dorbelia.model.fintech

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

@Suppress(names = ["unused"])
class LendingStatusResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<LendingStatusResponseModel>() {
  /**
   * selectName returns indices 0 to 3 for body, statusCode, message and errors, matching the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("body", "statusCode", "message",
      "errors")

  private val lendingStatusModelAdapter: JsonAdapter<LendingStatusModel> =
      moshi.adapter(LendingStatusModel::class.java, emptySet(), "body")

  private val intNullableAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "statusCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "errors")

  override fun fromJson(reader: JsonReader): LendingStatusResponseModel {
    var body: LendingStatusModel? = null
    var statusCode: Int? = null
    var message: String? = null
    var errors: List<String>? = null
    // These flags record whether a key appeared, which is separate from whether its value was
    // null.
    var statusCodeSet = false
    var messageSet = false
    var errorsSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // body must be present and non-null; a JSON null fails here, and a missing key fails
          // when the object is built.
          body = lendingStatusModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
              reader)
        }
        1 -> {
          statusCode = intNullableAdapter.fromJson(reader)
          statusCodeSet = true
        }
        2 -> {
          message = nullableStringAdapter.fromJson(reader)
          messageSet = true
        }
        3 -> {
          errors = nullableListOfStringAdapter.fromJson(reader)
          errorsSet = true
        }
      }
    }
    reader.endObject()
    // Inherited fields are overwritten only when their key appeared, so absent keys keep the base
    // defaults. Example: {"body":{"status":"x"},"message":null} yields statusCode 0, message null
    // and an empty errors list.
    return LendingStatusResponseModel( body = body ?: throw Util.missingProperty("body", "body", reader)).apply {
      if (statusCodeSet) {
        this.statusCode = statusCode
      }
      if (messageSet) {
        this.message = message
      }
      if (errorsSet) {
        this.errors = errors
      }
    }
  }

  override fun toJson(writer: JsonWriter, value: LendingStatusResponseModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    lendingStatusModelAdapter.toJson(writer, value.body)

    writer.name("statusCode")
    intNullableAdapter.toJson(writer, value.statusCode)

    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)

    writer.name("errors")
    nullableListOfStringAdapter.toJson(writer, value.errors)

    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(LendingStatusResponseModel)") }
}
