/*
 * Converts ProductSearchModel to and from JSON with Moshi, without reflection over properties.
 * fromJson maps each key through options to a branch index and keeps values in nullable locals.
 * For every defaulted parameter it actually reads, it clears a bit in mask0. At the end it calls
 * the primary constructor when all defaulted keys appeared; otherwise it calls the Kotlin
 * synthetic default constructor, found by reflection and cached in constructorRef, so omitted keys
 * receive their declared defaults. toJson writes every property under the same key names.
 */
package bazaar.tech.com.productsearch.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "unused")
class ProductSearchModelJsonAdapter(moshi: Moshi) : JsonAdapter<ProductSearchModel>() {
    /**
     * The position of each name is the number selectName returns and the when branches match on,
     * so reordering this list remaps values; index 13, "category", feeds categoryName.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "title", "imageUrl", "description", "discountedPrice",
            "actualPrice", "retailPrice", "variantId", "vendor", "availableStock", "uomSale", "salesTaxId", "purchaseTaxId",
            "category", "categoryId", "brandId", "promoId", "quantityInBundle", "perBundleTotalQuantity", "cartonSize")

    /**
     * One adapter serves every non-null String property; the trailing name only labels it in
     * lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "retailPrice")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "availableStock")
    /**
     * javaObjectType asks for java.lang.Integer, whose Moshi adapter is null-safe, so a JSON null
     * decodes to null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "quantityInBundle")

    // Cached synthetic constructor that applies the defaults for absent properties
    @Volatile
    private var constructorRef: Constructor<ProductSearchModel>? = null

    /**
     * A repeated key overwrites the earlier value. A required key that is absent fails with
     * missingProperty after the object ends, while an explicit JSON null for a non-null property
     * fails at once with unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): ProductSearchModel {
        // A null in these locals means the key was not seen, or for nullable properties that it
        // was seen as null; mask0 tells those two cases apart wherever a default exists.
        var id: String? = null
        var title: String? = null
        var imageUrl: String? = null
        var description: String? = null
        var discountedPrice: String? = null
        var actualPrice: String? = null
        var retailPrice: String? = null
        var variantId: String? = null
        var vendor: String? = null
        var availableStock: Long? = null
        var uomSale: String? = null
        var salesTaxId: String? = null
        var purchaseTaxId: String? = null
        var categoryName: String? = null
        var categoryId: String? = null
        var brandId: String? = null
        var promoId: String? = null
        var quantityInBundle: Int? = null
        var perBundleTotalQuantity: Int? = null
        var cartonSize: Int? = null
        // One bit per parameter with a default; a cleared bit means the value was read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of a matched name in options, or -1 for any other key.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)

                2 -> imageUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)

                3 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)

                4 -> discountedPrice = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("discountedPrice", "discountedPrice", reader)

                5 -> actualPrice = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("actualPrice", "actualPrice", reader)

                // retailPrice has no default, so a JSON null and a missing key both leave null,
                // and no mask bit is involved.
                6 -> retailPrice = nullableStringAdapter.fromJson(reader)

                7 -> variantId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("variantId", "variantId", reader)

                8 -> vendor = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("vendor", "vendor", reader)

                9 -> availableStock = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("availableStock", "availableStock", reader)

                10 -> uomSale = nullableStringAdapter.fromJson(reader)

                11 -> {
                    salesTaxId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("salesTaxId", "salesTaxId", reader)
                    // Bit n matches constructor parameter n, counting from id as 0, so salesTaxId
                    // at position 11 clears 0x800, which is 1 shl 11.
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    purchaseTaxId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("purchaseTaxId", "purchaseTaxId", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    categoryName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("categoryName", "category", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    categoryId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("categoryId", "categoryId", reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    brandId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("brandId", "brandId", reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    promoId = nullableStringAdapter.fromJson(reader)
                    // Clearing the bit even for a JSON null keeps that null: "promoId": null gives
                    // promoId null, while an absent key leaves bit 16 set and the declared default
                    // applies.
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    // Likewise, an absent quantityInBundle becomes the default 1, but an explicit
                    // null stays null.
                    quantityInBundle = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    perBundleTotalQuantity = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    cartonSize = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        // The loop has consumed every name and value, so the reader now sits at the closing brace
        // that endObject expects.
        reader.endObject()
        // The defaulted parameters are 11 through 19, with masks 0x800 to 0x80000 that sum to
        // 0xFF800 = 1046528; starting from -1 and clearing all of them gives -1046529. Only then
        // do the casts below hold, since each of those string bits was cleared after a non-null
        // read.
        if (mask0 == -1046529) {
            // Every parameter with a default was present
            return ProductSearchModel(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                description = description ?: throw Util.missingProperty("description", "description",
                    reader),
                discountedPrice = discountedPrice ?: throw Util.missingProperty("discountedPrice",
                    "discountedPrice", reader),
                actualPrice = actualPrice ?: throw Util.missingProperty("actualPrice", "actualPrice",
                    reader),
                retailPrice = retailPrice,
                variantId = variantId ?: throw Util.missingProperty("variantId", "variantId", reader),
                vendor = vendor ?: throw Util.missingProperty("vendor", "vendor", reader),
                availableStock = availableStock ?: throw Util.missingProperty("availableStock",
                    "availableStock", reader),
                uomSale = uomSale,
                salesTaxId = salesTaxId as String,
                purchaseTaxId = purchaseTaxId as String,
                categoryName = categoryName as String,
                categoryId = categoryId as String,
                brandId = brandId as String,
                promoId = promoId,
                quantityInBundle = quantityInBundle,
                perBundleTotalQuantity = perBundleTotalQuantity,
                cartonSize = cartonSize
            )
        } else {
            // Looks up the constructor Kotlin emits for default arguments: the 20 property types,
            // then an int mask and a DefaultConstructorMarker. The result is stored in the
            // @Volatile constructorRef so later calls skip the lookup; concurrent first calls may
            // each perform it.
            val localConstructor: Constructor<ProductSearchModel> = this.constructorRef
                ?: ProductSearchModel::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Long::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The synthetic constructor substitutes the declared default for each parameter whose
            // bit in mask0 is still set. For example, JSON without "cartonSize" leaves bit 19 set,
            // so cartonSize becomes 0 even though the local passed here is null. Required
            // properties are still checked with missingProperty.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                discountedPrice ?: throw Util.missingProperty("discountedPrice", "discountedPrice",
                    reader),
                actualPrice ?: throw Util.missingProperty("actualPrice", "actualPrice", reader),
                retailPrice,
                variantId ?: throw Util.missingProperty("variantId", "variantId", reader),
                vendor ?: throw Util.missingProperty("vendor", "vendor", reader),
                availableStock ?: throw Util.missingProperty("availableStock", "availableStock",
                    reader),
                uomSale,
                salesTaxId,
                purchaseTaxId,
                categoryName,
                categoryId,
                brandId,
                promoId,
                quantityInBundle,
                perBundleTotalQuantity,
                cartonSize,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes all twenty keys in declaration order, using the same names that options reads, so
     * categoryName goes out as "category" and round-trips.
     */
    override fun toJson(writer: JsonWriter, value: ProductSearchModel?) {
        // A null model is rejected; callers that want null output wrap the adapter with
        // nullSafe().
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
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("discountedPrice")
        stringAdapter.toJson(writer, value.discountedPrice)
        writer.name("actualPrice")
        stringAdapter.toJson(writer, value.actualPrice)
        writer.name("retailPrice")
        nullableStringAdapter.toJson(writer, value.retailPrice)
        writer.name("variantId")
        stringAdapter.toJson(writer, value.variantId)
        writer.name("vendor")
        stringAdapter.toJson(writer, value.vendor)
        writer.name("availableStock")
        longAdapter.toJson(writer, value.availableStock)
        writer.name("uomSale")
        nullableStringAdapter.toJson(writer, value.uomSale)
        writer.name("salesTaxId")
        stringAdapter.toJson(writer, value.salesTaxId)
        writer.name("purchaseTaxId")
        stringAdapter.toJson(writer, value.purchaseTaxId)
        writer.name("category")
        stringAdapter.toJson(writer, value.categoryName)
        writer.name("categoryId")
        stringAdapter.toJson(writer, value.categoryId)
        writer.name("brandId")
        stringAdapter.toJson(writer, value.brandId)
        writer.name("promoId")
        nullableStringAdapter.toJson(writer, value.promoId)
        writer.name("quantityInBundle")
        nullableIntAdapter.toJson(writer, value.quantityInBundle)
        writer.name("perBundleTotalQuantity")
        nullableIntAdapter.toJson(writer, value.perBundleTotalQuantity)
        writer.name("cartonSize")
        nullableIntAdapter.toJson(writer, value.cartonSize)
        writer.endObject()
    }

    /**
     * Names the adapter and its model type in debug output.
     */
    override fun toString(): String {
        return buildString(40) { append("GeneratedJsonAdapter(").append("ProductSearchModel").append(')') }
    }
}
