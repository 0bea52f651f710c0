/*
 * Converts RecommendedProductResponseModel to and from JSON with Moshi, reading both lists with
 * one shared list adapter. fromJson clears a bit in mask0 for each key it sees. It calls the
 * primary constructor only when both keys were present; otherwise it uses a default-argument
 * constructor found by reflection and cached in constructorRef.
 */
package bazaar.tech.com.categories.model

import bazaar.tech.com.productsearch.model.ProductSearchModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecommendedProductResponseModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<RecommendedProductResponseModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recommendations",
            "discountRecommendations")

    /**
     * One adapter serves both keys, since both hold lists of ProductSearchModel.
     */
    private val listOfProductSearchModelAdapter: JsonAdapter<List<ProductSearchModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ProductSearchModel::class.java),
                    emptySet(), "recommendations")

    @Volatile
    private var constructorRef: Constructor<RecommendedProductResponseModel>? = null

    override fun fromJson(reader: JsonReader): RecommendedProductResponseModel? {
        reader.beginObject()
        var recommendations: List<ProductSearchModel>? = null
        var discountRecommendations: List<ProductSearchModel>? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    recommendations = listOfProductSearchModelAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // kept as null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    discountRecommendations = listOfProductSearchModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared. Example: a body with only "recommendations"
        // leaves mask0 at 0xfffffffe, so discountRecommendations takes its constructor default.
        if (mask0 == 0xfffffffc.toInt()) {
            return RecommendedProductResponseModel(recommendations, discountRecommendations)
        } else {
            // A field was absent: use the synthetic constructor so it keeps its default.
            val localConstructor: Constructor<RecommendedProductResponseModel> = this.constructorRef
                    ?: RecommendedProductResponseModel::class.java.getDeclaredConstructor(
                            List::class.java, List::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 tells the constructor which arguments to replace with defaults, and the
            // trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter.
            return localConstructor.newInstance(recommendations, discountRecommendations, mask0, null)
        }
    }

    /**
     * A null model throws instead of producing JSON null. The names written match options, so
     * fromJson can read this output back.
     */
    override fun toJson(writer: JsonWriter, value: RecommendedProductResponseModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recommendations")
        listOfProductSearchModelAdapter.toJson(writer, value?.recommendations)
        writer.name("discountRecommendations")
        listOfProductSearchModelAdapter.toJson(writer, value?.discountRecommendations)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"RecommendedProductResponseModel"})"
}
