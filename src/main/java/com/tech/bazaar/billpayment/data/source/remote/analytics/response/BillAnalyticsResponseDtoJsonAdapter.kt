/*
 * Converts BillAnalyticsResponseDto to and from JSON with Moshi. fromJson reads the object key by
 * key and passes body to the nested-type adapter and the inherited status fields to their own
 * adapters. It then builds the DTO from body alone and copies the other fields onto it afterwards.
 * toJson writes the four keys in a fixed order.
 */
package com.tech.bazaar.billpayment.data.source.remote.analytics.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BillAnalyticsResponseDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BillAnalyticsResponseDto>(){
  /**
   * Each name's index here is the case number that selectName returns in fromJson, so reordering
   * this list means reordering those cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("body", "statusCode", "message",
      "errors")
  private val bodyAdapter: JsonAdapter<BillAnalyticsResponseDto.BillAnalyticsResponse?> =
      moshi.adapter(BillAnalyticsResponseDto.BillAnalyticsResponse::class.java, emptySet(), "body")
  /**
   * javaObjectType selects the boxed Integer, so statusCode can be null instead of requiring a
   * number.
   */
  private val statusCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "statusCode")
  private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")
  private val errorsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      String::class.java), emptySet(), "errors")
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("BillAnalyticsResponseDto").append(')')
  }

  override fun fromJson(reader: JsonReader): BillAnalyticsResponseDto {
      var body: BillAnalyticsResponseDto.BillAnalyticsResponse? = null
      var statusCode: Int? = null
      var message: String? = null
      var errors: List<String>? = null
      // These flags separate an absent key from a key that is present with a null value. Only keys
      // that were actually seen overwrite the values the base class had after construction.
      var statusCode_set: Boolean = false
      var message_set: Boolean = false
      var errors_set: Boolean = false
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> body = bodyAdapter.fromJson(reader)
              1 -> {
                  statusCode = statusCodeAdapter.fromJson(reader)
                  statusCode_set = true
              }
              2 -> {
                  message = messageAdapter.fromJson(reader)
                  message_set = true
              }
              3 -> {
                  errors = errorsAdapter.fromJson(reader)
                  errors_set = true
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // skipValue discards the whole value, even a nested object or array, so the loop
                  // resumes at the next key.
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Only body is a constructor parameter; the inherited fields are mutable properties assigned
      // below.
      val result = BillAnalyticsResponseDto(
          body = body
      )
      // For {"statusCode":200}, only statusCode_set becomes true, so message and errors keep the
      // values they had when the object was constructed.
      if (statusCode_set) {
          result.statusCode = statusCode
      }
      if (message_set) {
          result.message = message
      }
      if (errors_set) {
          result.errors = errors
      }
      return result
  }

  override fun toJson(writer: JsonWriter, value_: BillAnalyticsResponseDto?) {
      // A null DTO can only be written through a nullSafe wrapper; this adapter rejects it.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("body")
      bodyAdapter.toJson(writer, value_.body)
      writer.name("statusCode")
      statusCodeAdapter.toJson(writer, value_.statusCode)
      writer.name("message")
      messageAdapter.toJson(writer, value_.message)
      writer.name("errors")
      errorsAdapter.toJson(writer, value_.errors)
      writer.endObject()
  }
}
