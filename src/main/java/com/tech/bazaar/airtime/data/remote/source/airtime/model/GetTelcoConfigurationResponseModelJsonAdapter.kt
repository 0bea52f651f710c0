/*
 * Converts the JSON envelope of a telco configuration response to and from
 * GetTelcoConfigurationResponseModel. The constructor gets one delegate adapter per key from the
 * supplied Moshi instance, and both fromJson and toJson send each key to that delegate. Reading
 * builds the model from the "body" list alone. It then assigns statusCode, message and errors
 * afterward, each only when its key appeared in the input.
 */
package com.tech.bazaar.airtime.data.remote.source.airtime.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION")
class GetTelcoConfigurationResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetTelcoConfigurationResponseModel>() {
  /**
   * The order of these names fixes the indexes that selectName returns, so the when branches in
   * fromJson must follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("body", "statusCode", "message",
      "errors")

  private val responseDataAdapter: JsonAdapter<List<GetTelcoConfigurationResponseModel.GetTelcoConfigurationResponseDataModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GetTelcoConfigurationResponseModel.GetTelcoConfigurationResponseDataModel::class.java),
      emptySet(), "responseData")

  private val statusCodeAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "statusCode")

  private val messageAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  private val errorsAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "errors")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("GetTelcoConfigurationResponseModel").append(')') }

  override fun fromJson(reader: JsonReader): GetTelcoConfigurationResponseModel {
    var responseData: List<GetTelcoConfigurationResponseModel.GetTelcoConfigurationResponseDataModel>? =
        null
    var statusCode: Int? = null
    // A Set flag tells a key sent as JSON null apart from a key that was absent. Both leave the
    // local null, but only the first overwrites the property below.
    var statusCodeSet: Boolean = false
    var message: String? = null
    var messageSet: Boolean = false
    var errors: List<String>? = null
    var errorsSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check or flag here, so an absent or null "body" gives a model whose
        // responseData is null.
        0 -> responseData = responseDataAdapter.fromJson(reader)
        1 -> {
          statusCode = statusCodeAdapter.fromJson(reader)
          statusCodeSet = true
        }
        2 -> {
          message = messageAdapter.fromJson(reader)
          messageSet = true
        }
        3 -> {
          errors = errorsAdapter.fromJson(reader)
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
    // Only responseData goes through the constructor. The other three are assigned afterwards, so
    // an absent key leaves whatever value the new object already holds.
    val result = GetTelcoConfigurationResponseModel(
        responseData = responseData
    )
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

  /**
   * Writes all four keys, including null ones; whether a null is actually emitted depends on the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: GetTelcoConfigurationResponseModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    responseDataAdapter.toJson(writer, value.responseData)
    writer.name("statusCode")
    statusCodeAdapter.toJson(writer, value.statusCode)
    writer.name("message")
    messageAdapter.toJson(writer, value.message)
    writer.name("errors")
    errorsAdapter.toJson(writer, value.errors)
    writer.endObject()
  }
}
