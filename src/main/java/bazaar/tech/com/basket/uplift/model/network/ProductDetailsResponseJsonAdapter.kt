/*
 * Converts ProductDetailsResponse to and from a JSON object through Moshi, one key per constructor
 * argument. fromJson reads keys in any order into nullable locals, rejects explicit nulls, and
 * tracks in a bit mask whether tierGroupId and tiers arrived. If both arrived it calls the
 * constructor directly. Otherwise it looks up, through reflection, the constructor that takes a
 * mask and a marker, and caches it in constructorCache so the class's own defaults fill the absent
 * arguments. toJson writes all ten keys in a fixed order.
 */
package bazaar.tech.com.basket.uplift.model.network

import bazaar.tech.com.catalog.ui.search.model.TierModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProductDetailsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductDetailsResponse>() {
  /**
   * The index of each name here is the branch number that selectName returns in fromJson, so
   * reordering this list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productId", "variantId",
      "quantity", "actualPrice", "retailPrice", "discountedPrice", "availableStock", "promoId",
      "tierGroupId", "tiers")

  /**
   * One String adapter is reused for productId, variantId, promoId and tierGroupId in both
   * directions; the "productId" argument only labels it.
   */
  private val productIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  private val quantityAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "quantity")

  /**
   * One Double adapter serves actualPrice, retailPrice and discountedPrice.
   */
  private val priceAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "actualPrice")

  private val availableStockAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "availableStock")

  private val tiersAdapter: JsonAdapter<List<TierModel>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, TierModel::class.java), emptySet(), "tiers")

  @Volatile
  private var constructorCache: Constructor<ProductDetailsResponse>? = null

  public override fun fromJson(reader: JsonReader): ProductDetailsResponse {
    var productId: String? = null
    var variantId: String? = null
    var quantity: Int? = null
    var retailPrice: Double? = null
    var actualPrice: Double? = null
    var discountedPrice: Double? = null
    var availableStock: Long? = null
    var promoId: String? = null
    var tierGroupId: String? = null
    var tiers: List<TierModel>? = null
    // Starts with every bit set. Branch 8 clears bit 8 and branch 9 clears bit 9, so a bit that is
    // still set marks an argument that was not read.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key that is not in options.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a present key throws here instead of being stored. A key that is
          // absent leaves the local null, and that case is caught after the loop.
          productId = productIdAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("productId", "productId", reader)
        }
        1 -> {
          variantId = productIdAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("variantId", "variantId", reader)
        }
        2 -> {
          quantity = quantityAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("quantity", "quantity", reader)
        }
        3 -> {
          actualPrice = priceAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("actualPrice", "actualPrice", reader)
        }
        4 -> {
          retailPrice = priceAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("retailPrice", "retailPrice", reader)
        }
        5 -> {
          discountedPrice = priceAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("discountedPrice", "discountedPrice", reader)
        }
        6 -> {
          availableStock = availableStockAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("availableStock", "availableStock", reader)
        }
        7 -> {
          promoId = productIdAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("promoId", "promoId", reader)
        }
        8 -> {
          tierGroupId = productIdAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("tierGroupId", "tierGroupId", reader)
          // Clears bit 8 only. Once tiers has also been read, mask equals the value tested after
          // the loop.
          mask = mask and 0b11111111111111111111111011111111.toInt()
        }
        9 -> {
          tiers = tiersAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("tiers", "tiers", reader)
          mask = mask and 0b11111111111111111111110111111111.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips both the name and the value so the reader stays aligned on the next key; unknown
          // keys are ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only when bits 8 and 9 are both cleared, that is, when tierGroupId and tiers were both
    // read. For example, a payload without tiers leaves bit 9 set and falls through to the
    // reflective branch.
    if (mask == 0b11111111111111111111110011111111.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ProductDetailsResponse(
        productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
        variantId = variantId ?: throw Util.missingProperty("variantId", "variantId", reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        actualPrice = actualPrice ?: throw Util.missingProperty("actualPrice", "actualPrice",
            reader),
        retailPrice = retailPrice ?: throw Util.missingProperty("retailPrice", "retailPrice",
            reader),
        discountedPrice = discountedPrice ?:
            throw Util.missingProperty("discountedPrice", "discountedPrice", reader),
        availableStock = availableStock ?:
            throw Util.missingProperty("availableStock", "availableStock", reader),
        promoId = promoId ?: throw Util.missingProperty("promoId", "promoId", reader),
        tierGroupId = tierGroupId as String,
        tiers = tiers as List<TierModel>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<ProductDetailsResponse>? = this.constructorCache
      if (localConstructor == null) {
        // The signature is the ten argument types followed by an Int mask and
        // Util.DEFAULT_CONSTRUCTOR_MARKER, the shape of Kotlin's constructor for default
        // arguments.
        localConstructor =
            ProductDetailsResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.java,Long::class.javaPrimitiveType, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorCache = localConstructor
      }
      // Passing mask makes the constructor substitute defaults for each argument whose bit is
      // still set, with null filling the marker slot. Required fields still throw missingProperty
      // before the call.
      return localConstructor.newInstance(
          productId ?: throw Util.missingProperty("productId", "productId", reader), variantId
          ?: throw Util.missingProperty("variantId", "variantId", reader), quantity ?:
          throw Util.missingProperty("quantity", "quantity", reader), actualPrice ?:
          throw Util.missingProperty("actualPrice", "actualPrice", reader), retailPrice ?:
          throw Util.missingProperty("retailPrice", "retailPrice", reader), discountedPrice ?:
          throw Util.missingProperty("discountedPrice", "discountedPrice", reader),
          availableStock ?:
          throw Util.missingProperty("availableStock", "availableStock", reader), promoId ?:
          throw Util.missingProperty("promoId", "promoId", reader), tierGroupId, tiers,
          mask, 
           null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: ProductDetailsResponse?) {
    // A null value throws instead of being written as JSON null; callers that need null must wrap
    // this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, tierGroupId and tiers included, so the output always carries all
    // ten keys whether or not defaults were used.
    writer.beginObject()
    writer.name("productId")
    productIdAdapter.toJson(writer, value.productId)
    writer.name("variantId")
    productIdAdapter.toJson(writer, value.variantId)
    writer.name("quantity")
    quantityAdapter.toJson(writer, value.quantity)
    writer.name("actualPrice")
    priceAdapter.toJson(writer, value.actualPrice)
    writer.name("retailPrice")
    priceAdapter.toJson(writer, value.retailPrice)
    writer.name("discountedPrice")
    priceAdapter.toJson(writer, value.discountedPrice)
    writer.name("availableStock")
    availableStockAdapter.toJson(writer, value.availableStock)
    writer.name("promoId")
    productIdAdapter.toJson(writer, value.promoId)
    writer.name("tierGroupId")
    productIdAdapter.toJson(writer, value.tierGroupId)
    writer.name("tiers")
    tiersAdapter.toJson(writer, value.tiers)
    writer.endObject()
  }

  /**
   * The capacity 44 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 22 for
   * the class name and 1 for ")".
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ProductDetailsResponse").append(')') }
}
