/*
 * Converts the cart-refresh response to and from a JSON object whose keys match its property
 * names. fromJson accepts keys in any order and skips unrecognised ones. It throws on an explicit
 * null as soon as it is read, and on a missing key once the object ends. Nested objects and list
 * elements go through delegate adapters resolved from Moshi, so each ProductDetailsResponse item
 * is parsed by the adapter registered for that type. toJson always emits all three keys.
 */
package bazaar.tech.com.basket.uplift.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RefreshCartV4ResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RefreshCartV4ResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("orderAmount", "products",
      "bundles")

  private val orderAmountAdapter: JsonAdapter<OrderAmountResponse> =
      moshi.adapter(OrderAmountResponse::class.java, emptySet(), "orderAmount")

  /**
   * Types.newParameterizedType gives Moshi the element type, so it can resolve a list adapter for
   * ProductDetailsResponse items.
   */
  private val productsAdapter: JsonAdapter<List<ProductDetailsResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductDetailsResponse::class.java),
      emptySet(), "products")

  private val bundlesAdapter: JsonAdapter<List<BundleDetailResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BundleDetailResponse::class.java),
      emptySet(), "bundles")

  public override fun fromJson(reader: JsonReader): RefreshCartV4ResponseModel {
    var orderAmount: OrderAmountResponse? = null
    var products: List<ProductDetailsResponse>? = null
    var bundles: List<BundleDetailResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          orderAmount = orderAmountAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("orderAmount", "orderAmount", reader)
        }
        1 -> {
          products = productsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("products", "products", reader)
        }
        2 -> {
          // An explicit null for bundles throws here, while an empty array yields an empty list.
          bundles = bundlesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("bundles", "bundles", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then the value keeps the reader positioned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after endObject, so a key that is never seen throws missingProperty even when
    // it comes last.
    return RefreshCartV4ResponseModel(
        orderAmount = orderAmount ?: throw Util.missingProperty("orderAmount", "orderAmount",
            reader),
        products = products ?: throw Util.missingProperty("products", "products", reader),
        bundles = bundles ?: throw Util.missingProperty("bundles", "bundles", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RefreshCartV4ResponseModel?) {
    // Null input throws; only nullSafe() wrapping lets null be written.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderAmount")
    orderAmountAdapter.toJson(writer, value.orderAmount)
    writer.name("products")
    productsAdapter.toJson(writer, value.products)
    writer.name("bundles")
    bundlesAdapter.toJson(writer, value.bundles)
    writer.endObject()
  }

  /**
   * The capacity 48 is 21 characters for "GeneratedJsonAdapter(", 26 for the class name and 1 for
   * ")".
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("RefreshCartV4ResponseModel").append(')') }
}
