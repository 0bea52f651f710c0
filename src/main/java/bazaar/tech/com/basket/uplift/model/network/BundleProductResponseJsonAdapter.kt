/*
 * Converts between a JSON object and a BundleProductResponse with Moshi, covering nine named
 * fields. fromJson reads the object once, matches each key to an index in the options table and
 * keeps each value in a nullable local. It builds the response only after the whole object is
 * read, and throws if any field never appeared. toJson writes all nine fields in one fixed order.
 * Four delegate adapters are built once from the given Moshi, and both directions share them.
 */
package bazaar.tech.com.basket.uplift.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BundleProductResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BundleProductResponse>() {

    /**
     * The position of each name fixes the index that selectName returns and the when in fromJson
     * branches on. For example, "actualPrice" is 3 and "availableStock" is 8, so inserting or
     * reordering a name shifts every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("bundleId", "variantId", "productId", "actualPrice", "retailPrice", "discountedPrice", "quantityInABundle", "totalQuantity", "availableStock")

    /**
     * bundleId, variantId and productId all share this one adapter; only the label "bundleId" is
     * passed.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "bundleId")

    /**
     * Obtained for the primitive double type and shared by the three price fields; a non-numeric
     * value fails inside the reader.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "actualPrice")

    /**
     * Serves both quantityInABundle and totalQuantity, so any value outside Int range or with a
     * fraction fails while reading.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "quantityInABundle")

    /**
     * A Long, so availableStock accepts counts beyond Int range.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "availableStock")

    /**
     * Each local stays null until its key is seen. A repeated key overwrites the earlier value, so
     * the last one wins. An explicit JSON null fails at once with unexpectedNull, while an absent
     * key fails later with missingProperty, so the two cases give different errors.
     */
    override fun fromJson(reader: JsonReader): BundleProductResponse {
        var bundleId: String? = null
        var variantId: String? = null
        var productId: String? = null
        var actualPrice: Double? = null
        var retailPrice: Double? = null
        var discountedPrice: Double? = null
        var quantityInABundle: Int? = null
        var totalQuantity: Int? = null
        var availableStock: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, "bundleId": null throws here, naming bundleId, before any other key
                // is read.
                0 -> bundleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bundleId", "bundleId", reader)
                1 -> variantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variantId", "variantId", reader)
                2 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "productId", reader)
                3 -> actualPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actualPrice", "actualPrice", reader)
                4 -> retailPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("retailPrice", "retailPrice", reader)
                5 -> discountedPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discountedPrice", "discountedPrice", reader)
                6 -> quantityInABundle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantityInABundle", "quantityInABundle", reader)
                7 -> totalQuantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalQuantity", "totalQuantity", reader)
                8 -> availableStock = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableStock", "availableStock", reader)
                -1 -> {
                    // Index -1 means the key is not in options. Both the name and its value must
                    // be consumed, or the next selectName would start at a value instead of a
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // All keys are consumed before any presence check, so fields may arrive in any order.
        reader.endObject()

        // The checks run in argument order, so only the first absent field is reported. For
        // example, JSON with every key except retailPrice fails naming retailPrice.
        return BundleProductResponse(
            bundleId = bundleId ?: throw Util.missingProperty("bundleId", "bundleId", reader),
            variantId = variantId ?: throw Util.missingProperty("variantId", "variantId", reader),
            productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
            actualPrice = actualPrice ?: throw Util.missingProperty("actualPrice", "actualPrice", reader),
            retailPrice = retailPrice ?: throw Util.missingProperty("retailPrice", "retailPrice", reader),
            discountedPrice = discountedPrice ?: throw Util.missingProperty("discountedPrice", "discountedPrice", reader),
            quantityInABundle = quantityInABundle ?: throw Util.missingProperty("quantityInABundle", "quantityInABundle", reader),
            totalQuantity = totalQuantity ?: throw Util.missingProperty("totalQuantity", "totalQuantity", reader),
            availableStock = availableStock ?: throw Util.missingProperty("availableStock", "availableStock", reader)
        )
    }

    /**
     * A null value is rejected rather than written as JSON null; callers must use nullSafe() for
     * that.
     */
    override fun toJson(writer: JsonWriter, value_: BundleProductResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written with the same spellings as in options, so output read back through
        // fromJson gives an equal response.
        writer.beginObject()
        writer.name("bundleId")
        stringAdapter.toJson(writer, value_.bundleId)
        writer.name("variantId")
        stringAdapter.toJson(writer, value_.variantId)
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("actualPrice")
        doubleAdapter.toJson(writer, value_.actualPrice)
        writer.name("retailPrice")
        doubleAdapter.toJson(writer, value_.retailPrice)
        writer.name("discountedPrice")
        doubleAdapter.toJson(writer, value_.discountedPrice)
        writer.name("quantityInABundle")
        intAdapter.toJson(writer, value_.quantityInABundle)
        writer.name("totalQuantity")
        intAdapter.toJson(writer, value_.totalQuantity)
        writer.name("availableStock")
        longAdapter.toJson(writer, value_.availableStock)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BundleProductResponse)"
    }
}
