/*
 * Converts FirebaseProductModel to and from a JSON object whose only known key is "products". The
 * list itself goes to a list adapter taken from the Moshi instance. Reading walks the object key
 * by key, keeps the list in a local, and builds the model only after the object closes; writing
 * emits that one key.
 */
package bazaar.tech.com.product.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FirebaseProductModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FirebaseProductModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("products")

  /**
   * Built once from the Moshi instance for List<ProductAttrRequestModel>, so each element goes
   * through whatever adapter that Moshi supplies for ProductAttrRequestModel.
   */
  private val productsAdapter: JsonAdapter<List<ProductAttrRequestModel>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ProductAttrRequestModel::class.java), emptySet(), "products")

  override fun fromJson(reader: JsonReader): FirebaseProductModel {
    var products: List<ProductAttrRequestModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "products" and -1 for any other key; a repeated "products" key
      // overwrites the earlier list.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, while an absent key is only caught after the loop.
        0 -> products = productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
            "products", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FirebaseProductModel(
        products = products ?: throw Util.missingProperty("products", "products", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FirebaseProductModel?) {
    // Null input is refused rather than written; callers needing null support wrap this adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("products")
    productsAdapter.toJson(writer, value_.products)
    writer.endObject()
  }

  /**
   * Capacity 42 is the exact length: 21 for the prefix, 20 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FirebaseProductModel").append(')') }
}
