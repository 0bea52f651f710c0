/*
 * Reads and writes BillPayResponseDto, whose constructor takes only body, while statusCode,
 * message and errors are mutable properties set on the built object. Each field has its own
 * adapter and every field is nullable, so no key is required and a JSON null is accepted. Unknown
 * keys are skipped. Writing emits all four keys in a fixed order.
 */
package com.tech.bazaar.billpayment.data.source.remote.payment.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BillPayResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BillPayResponseDto>() {
  /**
   * Indices 0 to 3 from selectName map to the when branches in fromJson in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("body", "statusCode", "message",
      "errors")

  private val bodyAdapter: JsonAdapter<BillPayResponseDto.BillPayResponse?> =
      moshi.adapter(BillPayResponseDto.BillPayResponse::class.java, emptySet(), "body")

  private val statusCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "statusCode")

  private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * Built from a parameterized List<String> type, so each element goes through Moshi's String
   * handling.
   */
  private val errorsAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "errors")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BillPayResponseDto").append(')')
  }

  override fun fromJson(reader: JsonReader): BillPayResponseDto {
    var body: BillPayResponseDto.BillPayResponse? = null
    var statusCode: Int? = null
    var message: String? = null
    var errors: List<String>? = null
    // These flags separate an absent key from an explicit null, so only keys actually present
    // overwrite the object's defaults.
    var statusCodeIsSet = false
    var messageIsSet = false
    var errorsIsSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A missing or null body leaves body null instead of failing the parse.
        0 -> body = this.bodyAdapter.fromJson(reader)
        1 -> {
          statusCode = this.statusCodeAdapter.fromJson(reader)
          statusCodeIsSet = true
        }
        2 -> {
          message = this.messageAdapter.fromJson(reader)
          messageIsSet = true
        }
        3 -> {
          errors = this.errorsAdapter.fromJson(reader)
          errorsIsSet = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = BillPayResponseDto(
      body = body
    )
    // For {"body":null} no flag is set, so statusCode, message and errors keep the values the base
    // class starts them with; {"message":null} does set message to null.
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

  override fun toJson(writer: JsonWriter, value: BillPayResponseDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    // Null values are handed to the nullable child adapters, and whether a null key appears in the
    // output follows the writer's serializeNulls setting.
    this.bodyAdapter.toJson(writer, value.body)
    writer.name("statusCode")
    this.statusCodeAdapter.toJson(writer, value.statusCode)
    writer.name("message")
    this.messageAdapter.toJson(writer, value.message)
    writer.name("errors")
    this.errorsAdapter.toJson(writer, value.errors)
    writer.endObject()
  }
}
