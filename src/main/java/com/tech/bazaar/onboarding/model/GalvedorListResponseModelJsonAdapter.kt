/*
 * Converts GalvedorListResponseModel to and from JSON with Moshi. fromJson builds the model from
 * body alone, then copies statusCode, message and errors onto the inherited properties, but only
 * for keys present in the input. toJson writes all four keys in order.
 */
package com.tech.bazaar.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GalvedorListResponseModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GalvedorListResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("body",
      "statusCode", "message", "errors")

  /**
   * List adapter that hands each element to whatever adapter Moshi holds for GalvedorDetailModel.
   */
  private val listOfGalvedorDetailModelAdapter: JsonAdapter<List<GalvedorDetailModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GalvedorDetailModel::class.java), emptySet(), "body")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "statusCode")

  /**
   * Shared by message and errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  override fun toString(): String = "GeneratedJsonAdapter(${"GalvedorListResponseModel"})"

  override fun fromJson(reader: JsonReader): GalvedorListResponseModel {
    var body: List<GalvedorDetailModel>? = null
    var statusCode: Int? = null
    var message: String? = null
    var errors: String? = null
    // These flags tell an absent key apart from an explicit JSON null: a present null still
    // overwrites the inherited value, while an absent key leaves it as the base class set it.
    var statusCodeIsSet = false
    var messageIsSet = false
    var errorsIsSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check, so a missing or null body gives a model whose body is null.
        0 -> body = listOfGalvedorDetailModelAdapter.fromJson(reader)
        1 -> {
          statusCode = nullableIntAdapter.fromJson(reader)
          statusCodeIsSet = true
        }
        2 -> {
          message = nullableStringAdapter.fromJson(reader)
          messageIsSet = true
        }
        3 -> {
          errors = nullableStringAdapter.fromJson(reader)
          errorsIsSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // body is the only constructor parameter; the three inherited fields are assigned after
    // construction.
    val result = GalvedorListResponseModel(
      body = body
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

  /**
   * Null input throws; the four fields are written even when null, and how a null appears depends
   * on the writer's settings.
   */
  override fun toJson(writer: JsonWriter, value_: GalvedorListResponseModel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    listOfGalvedorDetailModelAdapter.toJson(writer, value_.body)

    writer.name("statusCode")
    nullableIntAdapter.toJson(writer, value_.statusCode)

    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)

    writer.name("errors")
    nullableStringAdapter.toJson(writer, value_.errors)

    writer.endObject()
  }
}
