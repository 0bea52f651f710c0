/*
 * Converts OrderRequestModel.Products to and from a JSON object with fourteen fields. fromJson
 * reads each key into a nullable local and requires non-null values only for type, discountedPrice
 * and actualPrice. When the key for one of the six parameters that have defaults appears, it
 * clears that parameter's bit in an int mask. If all six appeared, the constructor is called
 * directly. Otherwise the defaults constructor is looked up by reflection, cached in
 * constructorCache, and given the mask so the absent ones take their declared defaults. toJson
 * writes all fourteen keys back in options order.
 */
package bazaar.tech.com.basket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OrderRequestModel_ProductsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderRequestModel.Products>() {
    /**
     * Each name's position is its case index in fromJson. The mask bits follow the constructor's
     * parameter order, which is the same order here.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "variantId",
            "name",
            "type",
            "discountedPrice",
            "actualPrice",
            "quantity",
            "discount",
            "uomSale",
            "promoId",
            "brandId",
            "categoryId",
            "bundleId",
            "tier",
        )

    /**
     * A nullable String adapter shared by id, variantId, name, uomSale, promoId, brandId,
     * categoryId and bundleId, so any of these may be null.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * A separate non-null String adapter for type, whose null results are rejected.
     */
    private val typeAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "type",
        )

    /**
     * Also reads actualPrice, and both values must be non-null.
     */
    private val discountedPriceAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.java,
            emptySet(),
            "discountedPrice",
        )

    /**
     * Boxed Int so quantity may be null or absent. quantity has no mask bit and is passed on
     * exactly as read.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "quantity",
        )

    private val discountAdapter: JsonAdapter<OrderRequestModel.Products.Discount> =
        moshi.adapter(
            OrderRequestModel.Products.Discount::class.java,
            emptySet(),
            "discount",
        )

    private val tierAdapter: JsonAdapter<TierDto> =
        moshi.adapter(
            TierDto::class.java,
            emptySet(),
            "tier",
        )

    @Volatile
    private var constructorCache: Constructor<OrderRequestModel.Products>? = null

    override fun fromJson(reader: JsonReader): OrderRequestModel.Products {
        // All 32 bits start set. The reads below clear bits 3 (type), 7 (discount), 8 (uomSale), 9
        // (promoId), 12 (bundleId) and 13 (tier).
        var localMaskCache: Int = -1
        var id: String? = null
        var variantId: String? = null
        var name: String? = null
        var type: String? = null
        var discountedPrice: Double? = null
        var actualPrice: Double? = null
        var quantity: Int? = null
        var discount: OrderRequestModel.Products.Discount? = null
        var uomSale: String? = null
        var promoId: String? = null
        var brandId: String? = null
        var categoryId: String? = null
        var bundleId: String? = null
        var tier: TierDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = stringAdapter.fromJson(reader)
                1 -> variantId = stringAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader)
                3 -> {
                    type =
                        typeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull(
                                "type",
                                "type",
                                reader,
                            )
                    // The bit is cleared only after a non-null type is read, which lets the direct
                    // branch cast type to String.
                    localMaskCache = localMaskCache and 0xfffffff7.toInt()
                }

                4 ->
                    discountedPrice =
                        discountedPriceAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("discountedPrice", "discountedPrice", reader)

                5 ->
                    actualPrice =
                        discountedPriceAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("actualPrice", "actualPrice", reader)

                6 -> quantity = nullableIntAdapter.fromJson(reader)
                7 -> {
                    // Null is accepted, and the key's presence alone clears bit 7, so an explicit
                    // null replaces the default with null.
                    discount = discountAdapter.fromJson(reader)
                    localMaskCache = localMaskCache and 0xffffff7f.toInt()
                }

                8 -> {
                    uomSale = stringAdapter.fromJson(reader)
                    localMaskCache = localMaskCache and 0xfffffeff.toInt()
                }

                9 -> {
                    promoId = stringAdapter.fromJson(reader)
                    localMaskCache = localMaskCache and 0xfffffdff.toInt()
                }

                // brandId and categoryId have no mask bit, so they are passed as read and are null
                // when absent.
                10 -> brandId = stringAdapter.fromJson(reader)
                11 -> categoryId = stringAdapter.fromJson(reader)
                12 -> {
                    bundleId = stringAdapter.fromJson(reader)
                    localMaskCache = localMaskCache and 0xffffefff.toInt()
                }

                13 -> {
                    tier = tierAdapter.fromJson(reader)
                    localMaskCache = localMaskCache and 0xffffdfff.toInt()
                }

                else -> {}
            }
        }
        reader.endObject()
        // 0xffffcc77 is -1 with 0x3388 cleared, where 0x3388 = 0x8 + 0x80 + 0x100 + 0x200 + 0x1000
        // + 0x2000, the six default bits. For example, a product with type, discount, uomSale and
        // promoId but no bundleId or tier ends at 0xfffffc77. It then takes the reflective branch,
        // and bundleId and tier get their defaults.
        return if (localMaskCache == 0xffffcc77.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            OrderRequestModel.Products(
                id = id,
                variantId = variantId,
                name = name,
                type = type as String,
                discountedPrice = discountedPrice ?: throw Util.missingProperty("discountedPrice", "discountedPrice", reader),
                actualPrice = actualPrice ?: throw Util.missingProperty("actualPrice", "actualPrice", reader),
                quantity = quantity,
                discount = discount,
                uomSale = uomSale,
                promoId = promoId,
                brandId = brandId,
                categoryId = categoryId,
                bundleId = bundleId,
                tier = tier,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OrderRequestModel.Products> =
                this.constructorCache ?:
                    OrderRequestModel.Products::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Double::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType,
                        Int::class.javaObjectType,
                        OrderRequestModel.Products.Discount::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        TierDto::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorCache = it }
            // A missing discountedPrice or actualPrice fails here, just as in the direct branch.
            // type can be null here only while its bit is still set, and then the constructor uses
            // its default instead.
            localConstructor.newInstance(
                id,
                variantId,
                name,
                type,
                discountedPrice ?: throw Util.missingProperty("discountedPrice", "discountedPrice", reader),
                actualPrice ?: throw Util.missingProperty("actualPrice", "actualPrice", reader),
                quantity,
                discount,
                uomSale,
                promoId,
                brandId,
                categoryId,
                bundleId,
                tier,
                localMaskCache,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    /**
     * Writes each property through the adapter that reads it, in options order.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: OrderRequestModel.Products?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("variantId")
        stringAdapter.toJson(writer, value_.variantId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("discountedPrice")
        discountedPriceAdapter.toJson(writer, value_.discountedPrice)
        writer.name("actualPrice")
        discountedPriceAdapter.toJson(writer, value_.actualPrice)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value_.quantity)
        writer.name("discount")
        discountAdapter.toJson(writer, value_.discount)
        writer.name("uomSale")
        stringAdapter.toJson(writer, value_.uomSale)
        writer.name("promoId")
        stringAdapter.toJson(writer, value_.promoId)
        writer.name("brandId")
        stringAdapter.toJson(writer, value_.brandId)
        writer.name("categoryId")
        stringAdapter.toJson(writer, value_.categoryId)
        writer.name("bundleId")
        stringAdapter.toJson(writer, value_.bundleId)
        writer.name("tier")
        tierAdapter.toJson(writer, value_.tier)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrderRequestModel.Products)"
}
