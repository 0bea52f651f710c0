/*
 * Converts the airtime package-list response between JSON and PackageInfoResponseModel with
 * Moshi's streaming reader and writer. The constructor gets one delegate adapter per property, and
 * fromJson and toJson pass each value to its delegate. Only the body list goes through the
 * constructor. statusCode, message and errors are set on the built object afterwards, and only
 * when their key was read.
 */
package com.tech.bazaar.airtime.data.remote.source.airtime.model

import com.tech.bazaar.airtime.data.remote.source.base.AirtimeBaseResponseModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@OptIn(ExperimentalStdlibApi::class)
public class PackageInfoResponseModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PackageInfoResponseModel>() {
  /**
   * The index selectName returns is the key's position here: body is 0, statusCode 1, message 2
   * and errors 3. The when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("body", "statusCode", "message",
      "errors")

  private val responseDataAdapter: JsonAdapter<List<PackageInfoResponseModel.PackageInfoResponseDataModel>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      PackageInfoResponseModel.PackageInfoResponseDataModel::class.java), emptySet(), "responseData")

  private val statusCodeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "statusCode")

  private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val errorsAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(
      List::class.java, String::class.java), emptySet(), "errors")

  /**
   * The capacity of 46 is the exact length of the text: a 21-character prefix, the 24-character
   * class name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PackageInfoResponseModel").append(')') }

  public override fun fromJson(reader: JsonReader): PackageInfoResponseModel {
    var responseData: List<PackageInfoResponseModel.PackageInfoResponseDataModel>? = null

    var statusCode: Int? = null

    var message: String? = null

    var errors: List<String>? = null

    // seen0, seen1 and seen2 record whether statusCode, message and errors appeared at all. This
    // separates an absent key from a key whose value was null.
    var seen0: Boolean = false
    var seen1: Boolean = false
    var seen2: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> responseData = responseDataAdapter.fromJson(reader)
        1 -> {
          statusCode = statusCodeAdapter.fromJson(reader)
          seen0 = true
        }
        2 -> {
          message = messageAdapter.fromJson(reader)
          seen1 = true
        }
        3 -> {
          errors = errorsAdapter.fromJson(reader)
          seen2 = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = PackageInfoResponseModel(
      responseData = responseData,
    )
    // A key that was never read leaves the property as the constructor set it, while a key read as
    // null overwrites it. For example, {"body":[]} keeps the constructed message, but
    // {"body":[],"message":null} clears it.
    if (seen0) {
      result.statusCode = statusCode
    }
    if (seen1) {
      result.message = message
    }
    if (seen2) {
      result.errors = errors
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value: PackageInfoResponseModel?) {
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
