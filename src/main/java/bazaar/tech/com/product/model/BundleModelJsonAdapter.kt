/*
 * Converts BundleModel to and from JSON through Moshi. fromJson gathers each known key into a
 * nullable local and rejects a JSON null for every key except quantity. It then builds the model
 * in one of two ways. If quantity, isProductReviewRequired and productSource all appeared, it
 * calls the constructor directly. Otherwise it calls the Kotlin defaults constructor, found once
 * by reflection and cached in constructorRef, and passes a bit mask of the parameters that should
 * take their defaults. primaryId is never read or written here, so a parsed bundle always gets its
 * default for it.
 */
package bazaar.tech.com.product.model

import bazaar.tech.com.catalog.ui.search.model.ProductSearchModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import tm.ProductSource
import java.lang.reflect.Constructor

class BundleModelJsonAdapter(

    moshi: Moshi

) : JsonAdapter<BundleModel>() {

    @Volatile
    private var constructorRef: Constructor<BundleModel>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "title",
            "imageUrl",
            "discountedPrice",
            "actualPrice",
            "availableStock",
            "products",
            "quantity",
            "isProductReviewRequired",
            "productSource"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "discountedPrice")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "availableStock")

    private val productListAdapter: JsonAdapter<List<ProductSearchModel>> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductSearchModel::class.java), emptySet(), "products")

    /**
     * javaObjectType asks for the boxed Integer, so a JSON null can come back as null, and
     * quantity accepts that.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "quantity")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isProductReviewRequired")

    private val productSourceAdapter: JsonAdapter<ProductSource> = moshi.adapter(ProductSource::class.java, emptySet(), "productSource")

    override fun fromJson(reader: JsonReader): BundleModel {

        var id: String? = null
        var title: String? = null
        var imageUrl: String? = null
        var discountedPrice: Double? = null
        var actualPrice: Double? = null
        var availableStock: Long? = null
        var products: List<ProductSearchModel>? = null
        var quantity: Int? = null
        // This starts at the property's default of false. Whether this value or the default is
        // used depends on mask bit 0x100.
        var isProductReviewRequired: Boolean = false
        var productSource: ProductSource? = null
        // Each set bit marks a constructor parameter that should take its default. -1 sets them
        // all, and reading quantity, isProductReviewRequired or productSource clears bit 7, 8 or
        // 9.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                2 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    if (imageUrl == null) {
                        throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                    }
                }
                3 -> {
                    discountedPrice = doubleAdapter.fromJson(reader)
                    if (discountedPrice == null) {
                        throw Util.unexpectedNull("discountedPrice",
                                "discountedPrice", reader)
                    }
                }
                4 -> {
                    actualPrice = doubleAdapter.fromJson(reader)
                    if (actualPrice == null) {
                        throw Util.unexpectedNull("actualPrice",
                                "actualPrice", reader)
                    }
                }
                5 -> {
                    availableStock = longAdapter.fromJson(reader)
                    if (availableStock == null) {
                        throw Util.unexpectedNull("availableStock", "availableStock", reader)
                    }
                }
                6 -> {
                    products = productListAdapter.fromJson(reader)
                    if (products == null) {
                        throw Util.unexpectedNull("products",
                                "products", reader)
                    }
                }
                7 -> {
                    quantity = integerAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so an explicit "quantity":
                    // null is passed on as given.
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    isProductReviewRequired = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isProductReviewRequired", "isProductReviewRequired", reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    productSource = productSourceAdapter.fromJson(reader)
                    if (productSource == null) {
                        throw Util.unexpectedNull("productSource", "productSource", reader)
                    }
                    // This bit is cleared only after the null check passes, so the direct path can
                    // treat productSource as non-null.
                    mask = mask and 0x200.inv()
                }

            }

        }
        reader.endObject()
        // -897 means quantity, isProductReviewRequired and productSource were all present
        if (mask == -897) {

            // Only the seven parameters without defaults need a check here. The three that have
            // defaults are known to be present.
            if (id == null) {

                throw Util.missingProperty("id", "id", reader)
            }

            if (title == null) {

                throw Util.missingProperty("title", "title", reader)
            }

            if (imageUrl == null) {

                throw Util.missingProperty("imageUrl", "imageUrl", reader)
            }

            if (discountedPrice == null) {

                throw Util.missingProperty("discountedPrice",
                        "discountedPrice", reader)
            }


            if (actualPrice == null) {

                throw Util.missingProperty("actualPrice",
                        "actualPrice", reader)
            }

            if (availableStock == null) {

                throw Util.missingProperty("availableStock", "availableStock", reader)

            }

            if (products == null) {
                throw Util.missingProperty("products",
                        "products", reader)
            }

            // primaryId is left out, so the constructor fills in its "" default.
            return BundleModel(
                id, title, imageUrl, discountedPrice, actualPrice, availableStock, products!!, quantity, isProductReviewRequired, productSource as ProductSource
            )

        } else {
            @Suppress("UNCHECKED_CAST") var localConstructor: Constructor<BundleModel>? = this.constructorRef
            if (localConstructor == null) {
                // The parameter types are the eleven properties in declaration order, followed by
                // an Int mask and the default-constructor marker. Adding, removing or reordering a
                // BundleModel property means updating this list.
                localConstructor = BundleModel::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java,
                        Double::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, List::class.java, Int::class.javaObjectType,
                        Boolean::class.javaPrimitiveType, ProductSource::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // These checks run after the lookup but before any instance is made, so a missing
            // required key still ends in a missing-property error.
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            if (title == null) {
                throw Util.missingProperty("title", "title", reader)
            }
            if (imageUrl == null) {
                throw Util.missingProperty("imageUrl", "imageUrl", reader)
            }
            if (discountedPrice == null) {
                throw Util.missingProperty("discountedPrice",
                        "discountedPrice", reader)
            }
            if (actualPrice == null) {
                throw Util.missingProperty("actualPrice",
                        "actualPrice", reader)
            }
            if (availableStock == null) {
                throw Util.missingProperty("availableStock", "availableStock", reader)
            }
            if (products == null) {
                throw Util.missingProperty("products",
                        "products", reader)
            }
            // Null is passed for primaryId and for the marker, and mask picks the defaults. For
            // example, if only quantity was present, mask is -1 with 0x80 cleared, which is -129.
            // Bits 8, 9 and 10 stay set, so the result has false, ProductSource.NORMAL and "".
            val instance = localConstructor!!.newInstance(id, title, imageUrl, discountedPrice, actualPrice, availableStock, products as List<ProductSearchModel>, quantity, isProductReviewRequired, productSource, null, mask, null)

            return instance
        }

    }

    /**
     * All ten JSON properties are written in a fixed order. A null quantity goes through the boxed
     * adapter as a JSON null, and the writer's serializeNulls setting decides whether that pair is
     * kept.
     */
    override fun toJson(writer: JsonWriter, value: BundleModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("discountedPrice")
        doubleAdapter.toJson(writer, value.discountedPrice)
        writer.name("actualPrice")
        doubleAdapter.toJson(writer, value.actualPrice)
        writer.name("availableStock")
        longAdapter.toJson(writer, value.availableStock)
        writer.name("products")
        productListAdapter.toJson(writer, value.products)

        writer.name("quantity")
        integerAdapter.toJson(writer, value.quantity)
        writer.name("isProductReviewRequired")
        booleanAdapter.toJson(writer, value.isProductReviewRequired)
        writer.name("productSource")
        productSourceAdapter.toJson(writer, value.productSource)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(".plus("BundleModel").plus(")")
    }
}
