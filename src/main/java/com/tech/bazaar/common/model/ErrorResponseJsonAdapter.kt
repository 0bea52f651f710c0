/*
 * Reads and writes ErrorResponse JSON with Moshi, using per-type adapters fetched once from the
 * Moshi instance when the adapter is built. fromJson gathers the known keys into nullable locals
 * and skips unknown ones. It then builds a fresh ErrorResponse and overwrites only the fields
 * whose keys were present. toJson writes all three keys in every case.
 */
package com.tech.bazaar.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.unexpectedNull

public class ErrorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorResponse>() {
  /**
   * selectName returns this list's index for the matched key, so this order must match the when
   * branches in fromJson: 0 is message, 1 is errors and 2 is code.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "errors", "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "errors")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "code")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ErrorResponse").append(')') }

  override fun fromJson(reader: JsonReader): ErrorResponse {
    var message: String? = null
    var errors: List<String>? = null
    var code: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null is rejected with unexpectedNull and does not fall
        // back to the default.
        0 -> message = stringAdapter.fromJson(reader) ?: throw unexpectedNull("message", "message",
            reader)
        1 -> errors = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("errors",
            "errors", reader)
        2 -> code = intAdapter.fromJson(reader) ?: throw unexpectedNull("code", "code", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that are absent keep the class defaults. For example, {"code":404} yields message ""
    // and an empty errors list.
    return ErrorResponse().apply {
        this.message = message ?: this.message
        this.errors = errors ?: this.errors
      }
        .apply {
        this.code = code ?: this.code
      }
  }

  override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
    // A null ErrorResponse cannot be written; callers must wrap the adapter with nullSafe to emit
    // JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("errors")
    listOfStringAdapter.toJson(writer, value_.errors)
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
