/*
 * Reads and writes the cart-refresh request as a JSON object whose four keys carry the ...Dto
 * names, while the Kotlin properties keep short names. fromJson fills four nullable locals from
 * delegate adapters that are obtained from Moshi once, at construction, and then requires all
 * four. toJson writes the same four keys in a fixed order.
 */
package bazaar.tech.com.basket.uplift.model.network

import com.dorbelia.database.ZoneInfoModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RefreshCartV4RequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RefreshCartV4RequestModel>() {
  /**
   * These are JSON keys, not property names, and each position gives the branch number used in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("customerDetailsDto",
      "zoneInfoDto", "productDetailsDto", "bundleDetailsRequestDto")

  /**
   * The last argument is the Kotlin property name, which Moshi uses in messages; the JSON key
   * itself is kept in options.
   */
  private val customerAdapter: JsonAdapter<CustomerDetails> = moshi.adapter(CustomerDetails::class.java,
      emptySet(), "customer")

  private val zoneInfoAdapter: JsonAdapter<ZoneInfoModel> = moshi.adapter(ZoneInfoModel::class.java,
      emptySet(), "zoneInfo")

  private val productsAdapter: JsonAdapter<List<ProductDetails>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductDetails::class.java),
      emptySet(), "products")

  private val bundlesAdapter: JsonAdapter<List<BundleDetailsRequestDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BundleDetailsRequestDto::class.java),
      emptySet(), "bundles")

  public override fun fromJson(reader: JsonReader): RefreshCartV4RequestModel {
    var customer: CustomerDetails? = null
    var zoneInfo: ZoneInfoModel? = null
    var products: List<ProductDetails>? = null
    var bundles: List<BundleDetailsRequestDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // unexpectedNull receives both the property name and the JSON key, so an error on a null
          // customerDetailsDto names both.
          customer = customerAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("customer", "customerDetailsDto", reader)
        }
        1 -> {
          zoneInfo = zoneInfoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("zoneInfo", "zoneInfoDto", reader)
        }
        2 -> {
          products = productsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("products", "productDetailsDto", reader)
        }
        3 -> {
          bundles = bundlesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("bundles", "bundleDetailsRequestDto", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed whole, name and value, so parsing continues with the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field has a default, so any key absent from the payload throws missingProperty only after
    // the whole object has been consumed. An empty list is accepted.
    return RefreshCartV4RequestModel(
        customer = customer ?: throw Util.missingProperty("customer", "customerDetailsDto",
            reader),
        zoneInfo = zoneInfo ?: throw Util.missingProperty("zoneInfo", "zoneInfoDto", reader),
        products = products ?: throw Util.missingProperty("products", "productDetailsDto",
            reader),
        bundles = bundles ?: throw Util.missingProperty("bundles", "bundleDetailsRequestDto",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RefreshCartV4RequestModel?) {
    // Null is rejected instead of being written as JSON null; wrap the adapter with nullSafe() to
    // allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customerDetailsDto")
    customerAdapter.toJson(writer, value.customer)
    writer.name("zoneInfoDto")
    zoneInfoAdapter.toJson(writer, value.zoneInfo)
    writer.name("productDetailsDto")
    productsAdapter.toJson(writer, value.products)
    writer.name("bundleDetailsRequestDto")
    bundlesAdapter.toJson(writer, value.bundles)
    writer.endObject()
  }

  /**
   * The capacity 47 is 21 characters for "GeneratedJsonAdapter(", 25 for the class name and 1 for
   * ")".
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RefreshCartV4RequestModel").append(')') }
}
