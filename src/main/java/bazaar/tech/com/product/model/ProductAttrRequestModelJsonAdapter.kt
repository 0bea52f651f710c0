/*
 * Reads and writes ProductAttrRequestModel as a JSON object with the keys "productId",
 * "productName" and "orderSkuCap". One string adapter serves both text fields and a boxed Int
 * adapter serves the cap. Reading accepts missing keys and JSON nulls and leaves the field null,
 * so no key is required.
 */
package bazaar.tech.com.product.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductAttrRequestModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProductAttrRequestModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("productId", "productName",
      "orderSkuCap")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  /**
   * Int::class.javaObjectType asks for java.lang.Integer rather than a primitive int, so the cap
   * can be null.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "orderSkuCap")

  override fun fromJson(reader: JsonReader): ProductAttrRequestModel {
    var productId: String? = null
    var productName: String? = null
    var orderSkuCap: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The order of options sets the indices: 0 productId, 1 productName, 2 orderSkuCap; unknown
      // keys give -1, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> productId = stringAdapter.fromJson(reader)
        1 -> productName = stringAdapter.fromJson(reader)
        // Example: {"productId":"p1","orderSkuCap":5,"x":true} yields productId "p1", productName
        // null and orderSkuCap 5, with "x" skipped.
        2 -> orderSkuCap = integerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductAttrRequestModel(
        productId = productId,
        productName = productName,
        orderSkuCap = orderSkuCap,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductAttrRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is named even when its value is null; whether a null pair shows up in the output
    // depends on the writer's serializeNulls setting.
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("productName")
    stringAdapter.toJson(writer, value_.productName)
    writer.name("orderSkuCap")
    integerAdapter.toJson(writer, value_.orderSkuCap)
    writer.endObject()
  }

  /**
   * 45 = 21-character prefix + 23-character class name + closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ProductAttrRequestModel").append(')') }
}
