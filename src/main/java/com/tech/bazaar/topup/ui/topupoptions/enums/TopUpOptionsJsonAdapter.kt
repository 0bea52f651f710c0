/*
 * Converts TopUpOptions to and from a JSON object holding a single "list" array, passing each
 * element through the TopUpOptionsDetail adapter.
 */
package com.tech.bazaar.topup.ui.topupoptions.enums

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TopUpOptionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TopUpOptions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("list")

  private val listAdapter: JsonAdapter<List<TopUpOptionsDetail>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TopUpOptionsDetail::class.java), emptySet(),
      "list")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TopUpOptions").append(')') }

  override fun fromJson(reader: JsonReader): TopUpOptions {
    var list: List<TopUpOptionsDetail>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An empty array is accepted as an empty list, but JSON null throws unexpectedNull.
        0 -> list = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list", reader)
      }
    }
    reader.endObject()
    // A body without a "list" key throws missingProperty instead of giving an empty list.
    return TopUpOptions(
      list = list ?: throw Util.missingProperty("list", "list", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TopUpOptions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("list")
    listAdapter.toJson(writer, value_.list)
    writer.endObject()
  }
}
