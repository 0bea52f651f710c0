/*
 * Converts the bill-history reply to and from JSON by walking the object with Moshi's reader and
 * writer. fromJson passes each known key to a delegate adapter and skips the rest. It builds the
 * model from body alone, then copies the inherited status fields onto it only when their keys
 * appeared. toJson writes the same four keys in a fixed order.
 */
package com.tech.bazaar.billpayment.data.source.remote.billhistory.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BillHistoryResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<BillHistoryResponseModel>() {
  /**
   * The position of each name here is the index that selectName returns, so the numbered when
   * branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("body", "statusCode", "message",
      "errors")

  private val listOfResponseAdapter: JsonAdapter<List<BillHistoryResponseModel.BillHistoryResponse>>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      BillHistoryResponseModel.BillHistoryResponse::class.java), emptySet(), "body")

  /**
   * The boxed Int type is used so that a JSON null can be read as null instead of failing.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "statusCode")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val listOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "errors")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("BillHistoryResponseModel").append(')') }

  override fun fromJson(reader: JsonReader): BillHistoryResponseModel {
    var body: List<BillHistoryResponseModel.BillHistoryResponse>? = null
    var statusCode: Int? = null
    var message: String? = null
    var errors: List<String>? = null
    // These flags separate an absent key from an explicit null: with no key the inherited value is
    // left untouched, while {"message": null} sets message to null.
    var statusCode_set: Boolean = false
    var message_set: Boolean = false
    var errors_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // body needs no flag because it is a constructor argument, so when the key is missing it
        // simply stays null.
        0 -> body = listOfResponseAdapter.fromJson(reader)
        1 -> {
          statusCode = integerAdapter.fromJson(reader)
          statusCode_set = true
        }
        2 -> {
          message = stringAdapter.fromJson(reader)
          message_set = true
        }
        3 -> {
          errors = listOfStringAdapter.fromJson(reader)
          errors_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var result: BillHistoryResponseModel = BillHistoryResponseModel(
        body = body
    )
    if (statusCode_set)
      result.statusCode = statusCode
    if (message_set)
      result.message = message
    if (errors_set)
      result.errors = errors
    return result
  }

  /**
   * All four keys are emitted in the same order as options, and each value goes through its
   * matching field adapter.
   */
  override fun toJson(writer: JsonWriter, value_: BillHistoryResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    listOfResponseAdapter.toJson(writer, value_.body)
    writer.name("statusCode")
    integerAdapter.toJson(writer, value_.statusCode)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("errors")
    listOfStringAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
