/*
 * Converts GetRecommendationResponseModel to and from JSON with Moshi, handing each field to a
 * nested adapter built once in the constructor. fromJson matches keys by their position in options
 * and records in a bitmask whether the defaulted products field arrived. It then builds the model
 * directly, or through the reflective defaults constructor, which is cached after the first
 * lookup. toJson writes all three keys in a fixed order.
 */
package bazaar.tech.com.catalog.data.model

import bazaar.tech.com.catalog.ui.search.model.ProductSearchModel
import bazaar.tech.com.categories.model.Meta
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import recommendation.RecommendationType
import java.lang.reflect.Constructor

class GetRecommendationResponseModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetRecommendationResponseModel>() {
  /**
   * The index order must match the when branches in fromJson: 0 is products, 1 is meta and 2 is
   * recommendationType, and a name that matches none gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("products", "meta",
      "recommendationType")

  private val recommendedProductsAdapter: JsonAdapter<List<ProductSearchModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProductSearchModel::class.java),
      emptySet(), "recommendedProducts")

  private val metaAdapter: JsonAdapter<Meta> = moshi.adapter(Meta::class.java, emptySet(), "meta")

  private val recommendationTypeAdapter: JsonAdapter<RecommendationType> =
      moshi.adapter(RecommendationType::class.java, emptySet(), "recommendationType")

  @Volatile
  private var constructorRef: Constructor<GetRecommendationResponseModel>? = null

  override fun toString(): String = "GeneratedJsonAdapter(GetRecommendationResponseModel)"

  override fun fromJson(reader: JsonReader): GetRecommendationResponseModel? {
    var recommendedProducts: List<ProductSearchModel>? = null
    var meta: Meta? = null
    var recommendationType: RecommendationType? = null
    // -1 starts with every bit set, meaning the defaulted parameter is still missing, and clearing
    // bit 0 records that products was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of falling back to the empty default list.
          recommendedProducts = recommendedProductsAdapter.fromJson(reader) ?:
              throw unexpectedNull("recommendedProducts", "products", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> meta = metaAdapter.fromJson(reader) ?: throw unexpectedNull("meta", "meta", reader)
        2 -> recommendationType = recommendationTypeAdapter.fromJson(reader) ?:
            throw unexpectedNull("recommendationType", "recommendationType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with products present, mask0 becomes -1 and 0xfffffffe, which is 0xfffffffe, so the
    // direct path runs. With products absent, mask0 stays -1 and the defaults constructor
    // substitutes listOf().
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GetRecommendationResponseModel(
        recommendedProducts as List<ProductSearchModel>,
        meta ?: throw missingProperty("meta", "meta", reader),
        recommendationType ?: throw missingProperty("recommendationType", "recommendationType",
            reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          GetRecommendationResponseModel::class.java.getDeclaredConstructor(List::class.java,
          Meta::class.java, RecommendationType::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // meta and recommendationType are checked only after the object closes, so a missing key
      // throws missingProperty, whereas an explicit null already threw unexpectedNull inside the
      // loop.
      return localConstructor.newInstance(recommendedProducts, meta ?: throw
          missingProperty("meta", "meta", reader), recommendationType ?: throw
          missingProperty("recommendationType", "recommendationType", reader), mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: GetRecommendationResponseModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("products")
    recommendedProductsAdapter.toJson(writer, value.recommendedProducts)
    writer.name("meta")
    metaAdapter.toJson(writer, value.meta)
    writer.name("recommendationType")
    recommendationTypeAdapter.toJson(writer, value.recommendationType)
    writer.endObject()
  }
}
