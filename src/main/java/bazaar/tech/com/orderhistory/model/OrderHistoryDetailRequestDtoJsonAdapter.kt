/*
 * Converts OrderHistoryDetailRequestDto to and from a JSON object with three string fields.
 * fromJson keeps each field in a nullable local as its name appears, in any order, and builds the
 * object only after the JSON object closes. toJson writes the three names in a fixed order. The
 * options table and the when branches share one index order, so both must change together.
 */
package bazaar.tech.com.orderhistory.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderHistoryDetailRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderHistoryDetailRequestDto>() {
  /**
   * selectName returns a position in this list, so index 0 is orderId, 1 is storeName and 2 is
   * storeAddress.
   */
  val options: JsonReader.Options = JsonReader.Options.of("orderId", "storeName", "storeAddress")

  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderId")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("OrderHistoryDetailRequestDto").append(')') }

  override fun fromJson(reader: JsonReader): OrderHistoryDetailRequestDto {
    var orderId: String? = null
    var storeName: String? = null
    var storeAddress: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit JSON null for a field fails here with unexpectedNull, while a field that never
      // appears fails after the loop with missingProperty.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

        0 -> orderId = this.stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("orderId", "orderId", reader)

        1 -> storeName = this.stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("storeName", "storeName", reader)

        2 -> storeAddress = this.stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("storeAddress", "storeAddress", reader)
      }
    }
    reader.endObject()
    return OrderHistoryDetailRequestDto(
        orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
        storeName = storeName ?: throw Util.missingProperty("storeName", "storeName",
            reader),
        storeAddress = storeAddress ?: throw Util.missingProperty("storeAddress", "storeAddress",
            reader))
  }

  override fun toJson(writer: JsonWriter, value_: OrderHistoryDetailRequestDto?) {
    // Callers that may pass null must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderId")
    this.stringAdapter.toJson(writer, value_.orderId)
    writer.name("storeName")
    this.stringAdapter.toJson(writer, value_.storeName)
    writer.name("storeAddress")
    this.stringAdapter.toJson(writer, value_.storeAddress)
    writer.endObject()
  }
}
