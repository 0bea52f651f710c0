/*
 * Converts ProductSearchModel to and from JSON with Moshi. It reads fields by their position in a
 * fixed name table and writes every property back under the same keys. fromJson collects each key
 * into a local, rejects explicit nulls for non-null properties, and tracks in a bit mask which
 * defaulted constructor parameters were present. When all of them were read, it calls the
 * constructor directly. Otherwise it looks up the defaults-aware constructor by reflection once,
 * caches it in constructorRef, and passes the mask so that absent parameters take their defaults,
 * with remoteSourceId assigned afterwards as a property.
 */
package bazaar.tech.com.catalog.ui.search.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ProductSearchModelJsonAdapter(moshi: Moshi) : JsonAdapter<ProductSearchModel>() {
    /**
     * Each position in this list is the selectName result handled in fromJson, so inserting or
     * reordering a name shifts every branch after it. The key "category" feeds categoryName, and
     * the key "tiers" feeds pricingTiers.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "title", "imageUrl", "description", "discountedPrice", "actualPrice", "retailPrice", "tierGroupId", "tiers", "variantId", "vendor", "availableStock", "uomSale", "salesTaxId", "purchaseTaxId", "category", "categoryId", "brandId", "promoId", "quantityInBundle", "perBundleTotalQuantity", "cartonSize", "remoteSourceId")
    /**
     * Delegate adapters are looked up once, when this adapter is built, and reused for every read
     * and write. This one serves every non-null String property.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Primitive doubles are used for discountedPrice and actualPrice, while retailPrice uses the
     * boxed type below so that a JSON null can be stored.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(),
        "discountedPrice")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
        "retailPrice")
    /**
     * This is built as a parameterized List type so that Moshi supplies a list adapter whose
     * elements are TierModel. It reads the "tiers" key into pricingTiers.
     */
    private val tiersAdapter: JsonAdapter<List<TierModel>> = moshi.adapter(Types.newParameterizedType(List::class.java, TierModel::class.java),
        emptySet(), "pricingTiers")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
        "availableStock")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uomSale")
    /**
     * The boxed Int accepts null for quantityInBundle, perBundleTotalQuantity and cartonSize.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "quantityInBundle")

    /**
     * Reads one JSON object into a ProductSearchModel. Unknown keys are skipped, and a repeated
     * key keeps its last value. An explicit null on a non-null property throws at once through
     * unexpectedNull, and a required key that never appears throws missingProperty after the
     * object closes.
     */
    override fun fromJson(reader: JsonReader): ProductSearchModel? {
        reader.beginObject()

        // Each cleared bit marks a defaulted constructor parameter that was read from JSON
        var mask0 = -1
        // Each local stays null until its key is read, so a null here later means the key was
        // absent or, for nullable properties, explicitly null.
        var id: String? = null
        var title: String? = null
        var imageUrl: String? = null
        var description: String? = null
        var discountedPrice: Double? = null
        var actualPrice: Double? = null
        var retailPrice: Double? = null
        var tierGroupId: String? = null
        var tiers: List<TierModel>? = null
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
        var remoteSourceId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unrecognized name and its value must be consumed so that the reader
                    // is positioned at the next key.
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
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
                4 -> {
                    discountedPrice = doubleAdapter.fromJson(reader)
                    if (discountedPrice == null) {
                        throw Util.unexpectedNull("discountedPrice", "discountedPrice", reader)
                    }
                }
                5 -> {
                    actualPrice = doubleAdapter.fromJson(reader)
                    if (actualPrice == null) {
                        throw Util.unexpectedNull("actualPrice", "actualPrice", reader)
                    }
                }
                // retailPrice and uomSale accept null and carry no mask bit, so an absent key and
                // an explicit null both give null.
                6 -> retailPrice = nullableDoubleAdapter.fromJson(reader)
                7 -> {
                    tierGroupId = stringAdapter.fromJson(reader)
                    if (tierGroupId == null) {
                        throw Util.unexpectedNull("tierGroupId", "tierGroupId", reader)
                    }
                    // The bit is cleared only after the null check, so a cleared bit guarantees a
                    // non-null value. The direct constructor call relies on this for its unchecked
                    // casts.
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    tiers = tiersAdapter.fromJson(reader)
                    if (tiers == null) {
                        // The error names the property pricingTiers and the JSON key tiers.
                        throw Util.unexpectedNull("pricingTiers", "tiers", reader)
                    }
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    variantId = stringAdapter.fromJson(reader)
                    if (variantId == null) {
                        throw Util.unexpectedNull("variantId", "variantId", reader)
                    }
                }
                10 -> {
                    vendor = stringAdapter.fromJson(reader)
                    if (vendor == null) {
                        throw Util.unexpectedNull("vendor", "vendor", reader)
                    }
                }
                11 -> {
                    availableStock = longAdapter.fromJson(reader)
                    if (availableStock == null) {
                        throw Util.unexpectedNull("availableStock", "availableStock", reader)
                    }
                }
                12 -> uomSale = nullableStringAdapter.fromJson(reader)
                13 -> {
                    salesTaxId = stringAdapter.fromJson(reader)
                    if (salesTaxId == null) {
                        throw Util.unexpectedNull("salesTaxId", "salesTaxId", reader)
                    }
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    purchaseTaxId = stringAdapter.fromJson(reader)
                    if (purchaseTaxId == null) {
                        throw Util.unexpectedNull("purchaseTaxId", "purchaseTaxId", reader)
                    }
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    categoryName = stringAdapter.fromJson(reader)
                    if (categoryName == null) {
                        throw Util.unexpectedNull("categoryName", "category", reader)
                    }
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    categoryId = stringAdapter.fromJson(reader)
                    if (categoryId == null) {
                        throw Util.unexpectedNull("categoryId", "categoryId", reader)
                    }
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    brandId = stringAdapter.fromJson(reader)
                    if (brandId == null) {
                        throw Util.unexpectedNull("brandId", "brandId", reader)
                    }
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    promoId = nullableStringAdapter.fromJson(reader)
                    // promoId is nullable but defaulted, so an explicit null still clears bit
                    // 0x40000 and replaces the default with null instead of falling back to it.
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    quantityInBundle = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    perBundleTotalQuantity = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    cartonSize = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                // remoteSourceId is not passed to the constructor. It is held here and assigned
                // after construction.
                22 -> {
                    remoteSourceId = stringAdapter.fromJson(reader)
                    if (remoteSourceId == null) {
                        throw Util.unexpectedNull("remoteSourceId", "remoteSourceId", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The eleven defaulted bits (0x80, 0x100, and 0x2000 through 0x200000) sum to 0x3FE180 =
        // 4186496, and clearing them from -1 leaves -4186497. This branch therefore runs only when
        // every defaulted parameter appeared in the JSON. For example, if tierGroupId is missing,
        // bit 0x80 stays set, mask0 is -4186369, and the reflective branch is taken.
        val result: ProductSearchModel = if (mask0 == -4186497) {
            ProductSearchModel(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader),
                discountedPrice = discountedPrice
                    ?: throw Util.missingProperty("discountedPrice", "discountedPrice", reader),
                actualPrice = actualPrice ?: throw Util.missingProperty("actualPrice", "actualPrice", reader),
                retailPrice = retailPrice,
                tierGroupId = tierGroupId as String,
                pricingTiers = tiers as List<TierModel>,
                variantId = variantId ?: throw Util.missingProperty("variantId", "variantId", reader),
                vendor = vendor ?: throw Util.missingProperty("vendor", "vendor", reader),
                availableStock = availableStock ?: throw Util.missingProperty("availableStock", "availableStock", reader),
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
            // This branch runs when some defaulted parameters were absent. The constructor is
            // found by its full parameter list plus an Int mask and a marker type, and it is
            // stored in constructorRef so that later calls skip the lookup.
            val localConstructor: Constructor<ProductSearchModel>? = this.constructorRef
            val constructor: Constructor<ProductSearchModel> = localConstructor ?: ProductSearchModel::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, String::class.java, Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, Double::class.javaObjectType, String::class.java, List::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                this.constructorRef = it
            }
            // Absent defaulted values are passed as null with their mask bit still set, so the
            // constructor substitutes their defaults. The null before mask0 fills the 23rd String
            // parameter, whose bit 0x400000 is never cleared, and the trailing null fills the
            // marker slot.
            constructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                description ?: throw Util.missingProperty("description", "description", reader),
                discountedPrice ?: throw Util.missingProperty("discountedPrice", "discountedPrice", reader),
                actualPrice ?: throw Util.missingProperty("actualPrice", "actualPrice", reader),
                retailPrice,
                tierGroupId,
                tiers,
                variantId ?: throw Util.missingProperty("variantId", "variantId", reader),
                vendor ?: throw Util.missingProperty("vendor", "vendor", reader),
                availableStock ?: throw Util.missingProperty("availableStock", "availableStock", reader),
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
                null,
                mask0,
                null
            )
        }
        // This overwrites remoteSourceId only when the key was read. Otherwise the value the
        // constructor assigned is kept.
        result.remoteSourceId = remoteSourceId ?: result.remoteSourceId
        return result
    }

    /**
     * Writes every property, nullable ones included, under the same keys that fromJson reads and
     * in the order of the options list, so this adapter can read the output back. A null model
     * throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ProductSearchModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("discountedPrice")
        doubleAdapter.toJson(writer, value_.discountedPrice)
        writer.name("actualPrice")
        doubleAdapter.toJson(writer, value_.actualPrice)
        writer.name("retailPrice")
        nullableDoubleAdapter.toJson(writer, value_.retailPrice)
        writer.name("tierGroupId")
        stringAdapter.toJson(writer, value_.tierGroupId)
        writer.name("tiers")
        tiersAdapter.toJson(writer, value_.pricingTiers)
        writer.name("variantId")
        stringAdapter.toJson(writer, value_.variantId)
        writer.name("vendor")
        stringAdapter.toJson(writer, value_.vendor)
        writer.name("availableStock")
        longAdapter.toJson(writer, value_.availableStock)
        writer.name("uomSale")
        nullableStringAdapter.toJson(writer, value_.uomSale)
        writer.name("salesTaxId")
        stringAdapter.toJson(writer, value_.salesTaxId)
        writer.name("purchaseTaxId")
        stringAdapter.toJson(writer, value_.purchaseTaxId)
        // This key differs from the property name and must stay equal to the options entry at
        // index 15.
        writer.name("category")
        stringAdapter.toJson(writer, value_.categoryName)
        writer.name("categoryId")
        stringAdapter.toJson(writer, value_.categoryId)
        writer.name("brandId")
        stringAdapter.toJson(writer, value_.brandId)
        writer.name("promoId")
        nullableStringAdapter.toJson(writer, value_.promoId)
        writer.name("quantityInBundle")
        nullableIntAdapter.toJson(writer, value_.quantityInBundle)
        writer.name("perBundleTotalQuantity")
        nullableIntAdapter.toJson(writer, value_.perBundleTotalQuantity)
        writer.name("cartonSize")
        nullableIntAdapter.toJson(writer, value_.cartonSize)
        writer.name("remoteSourceId")
        stringAdapter.toJson(writer, value_.remoteSourceId)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type. The builder capacity only presizes the buffer.
     */
    override fun toString(): String {
        return StringBuilder(40).append("GeneratedJsonAdapter(").append("ProductSearchModel").append(')').toString()
    }
    /**
     * Holds the reflective constructor, filled on the first read that takes the default-parameter
     * branch. It is volatile so that a reference stored by one thread is visible to others.
     * Threads racing on first use may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ProductSearchModel>? = null
}
