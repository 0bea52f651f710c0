/*
 * Parses and writes RecommendationResponseModel through three delegate adapters: one for the
 * product list, one for the Meta object and one for the recommendation type. fromJson collects
 * values by key, drops unknown keys, and throws if any of the three is null or missing. toJson
 * writes them back in the same order.
 */
package bazaar.tech.com.product.model

import bazaar.tech.com.catalog.ui.search.model.ProductSearchModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import recommendation.RecommendationType

class RecommendationResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecommendationResponseModel>() {
    /**
     * Option indices 0, 1 and 2 map to products, meta and recommendationType in the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("products", "meta", "recommendationType")

    private val productsAdapter: JsonAdapter<List<ProductSearchModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ProductSearchModel::class.java),
                    emptySet(), "products")

    /**
     * Any handling of Meta's offset default belongs to the adapter Moshi returns here. This class
     * only requires that meta itself be present and non-null.
     */
    private val metaAdapter: JsonAdapter<RecommendationResponseModel.Meta> =
            moshi.adapter(RecommendationResponseModel.Meta::class.java, emptySet(),
                    "meta")

    private val recommendationTypeAdapter: JsonAdapter<RecommendationType> =
            moshi.adapter(RecommendationType::class.java, emptySet(), "recommendationType")

    /**
     * 49 = 21 for the prefix with its parenthesis, plus 27 for the class name, plus 1.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("RecommendationResponseModel").append(')')
    }

    override fun fromJson(reader: JsonReader): RecommendationResponseModel? {
        var products: List<ProductSearchModel>? = null
        var meta: RecommendationResponseModel.Meta? = null
        var recommendationType: RecommendationType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, and a null products, meta or recommendationType value
            // throws unexpectedNull immediately.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> products =
                        productsAdapter.fromJson(reader) ?: throw unexpectedNull("products", "products", reader)
                1 -> meta = metaAdapter.fromJson(reader) ?: throw unexpectedNull("meta", "meta", reader)
                2 -> recommendationType = recommendationTypeAdapter.fromJson(reader)
                        ?: throw unexpectedNull("recommendationType", "recommendationType", reader)
            }
        }
        reader.endObject()
        // An empty products array passes, since only a null or absent value is rejected.
        return RecommendationResponseModel(
                products = products ?: throw missingProperty("products", "products", reader),
                meta = meta ?: throw missingProperty("meta", "meta", reader),
                recommendationType =
                recommendationType
                        ?: throw missingProperty("recommendationType", "recommendationType", reader)
        )
    }

    /**
     * Throws on a null model; otherwise writes all three keys.
     */
    override fun toJson(writer: JsonWriter, value: RecommendationResponseModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("products")
        productsAdapter.toJson(writer, value.products)

        writer.name("meta")
        metaAdapter.toJson(writer, value.meta)

        writer.name("recommendationType")
        recommendationTypeAdapter.toJson(writer, value.recommendationType)

        writer.endObject()
    }
}
