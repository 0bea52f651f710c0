/*
 * Converts AnalyticsResponseModel to and from JSON with Moshi, using one delegate adapter per
 * field, each obtained from the Moshi instance when the adapter is built. Reading matches each key
 * against a fixed name list, builds the model from "body", and then copies the base status fields
 * onto it only for keys that appeared. Writing emits all four keys in a fixed order: body,
 * statusCode, message, errors.
 */
package com.tech.bazaar.airtime.data.remote.source.airtime.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter generated for [AnalyticsResponseModel].
 */
class AnalyticsResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<AnalyticsResponseModel>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches 0 to 3
   * depend on this order; any other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("body", "statusCode", "message",
      "errors")

  private val responseDataAdapter: JsonAdapter<AnalyticsResponseModel.AnalyticsResponseDataModel?>
      = moshi.adapter(AnalyticsResponseModel.AnalyticsResponseDataModel::class.java, emptySet(),
      "responseData")

  private val statusCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "statusCode")

  private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val errorsAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(
      List::class.java, String::class.java), emptySet(), "errors")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AnalyticsResponseModel").append(')') }

  override fun fromJson(reader: JsonReader): AnalyticsResponseModel {
    var responseData: AnalyticsResponseModel.AnalyticsResponseDataModel? = null
    var statusCode: Int? = null
    var message: String? = null
    var errors: List<String>? = null
    // These flags separate an absent key from one sent as null, so the base fields keep whatever
    // value the base class starts them with unless the JSON names them.
    var statusCode_isSet = false
    var message_isSet = false
    var errors_isSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // body has no flag because it is a constructor argument and stays null when missing.
        0 -> responseData = responseDataAdapter.fromJson(reader)
        1 -> {
          statusCode = statusCodeAdapter.fromJson(reader)
          statusCode_isSet = true
        }
        2 -> {
          message = messageAdapter.fromJson(reader)
          message_isSet = true
        }
        3 -> {
          errors = errorsAdapter.fromJson(reader)
          errors_isSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value keeps the reader aligned on the next key, so extra server
          // fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = AnalyticsResponseModel(
        responseData = responseData
        )
    // Set after construction because these properties belong to the base class, not the
    // constructor.
    if (statusCode_isSet) {
      result.statusCode = statusCode
    }
    if (message_isSet) {
      result.message = message
    }
    if (errors_isSet) {
      result.errors = errors
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: AnalyticsResponseModel?) {
    // A null top-level value is rejected, and the message points callers to nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    responseDataAdapter.toJson(writer, value_.responseData)
    writer.name("statusCode")
    statusCodeAdapter.toJson(writer, value_.statusCode)
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.name("errors")
    errorsAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
