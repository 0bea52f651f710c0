/*
 * Converts BundleDetailResponse to and from JSON with Moshi. fromJson walks the object key by key,
 * matching names against options and decoding each value with the field adapters built once in the
 * constructor. Only after the whole object is read does it check that all eight fields were seen,
 * and then it builds the data class. toJson writes the same eight keys in a fixed order, and both
 * directions share the field adapters.
 */
package bazaar.tech.com.basket.uplift.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class BundleDetailResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BundleDetailResponse>() {

    /**
     * The order of these keys fixes the indexes that selectName returns, so the when branches 0 to
     * 7 depend on it, and reordering or adding a key means renumbering those branches.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "bundleId",
        "quantity",
        "availableStock",
        "actualPrice",
        "discountedPrice",
        "totalActualPrice",
        "totalDiscountedPrice",
        "bundleProducts",
    )

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bundleId")
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "quantity")
    val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "availableStock")
    /**
     * One Double adapter serves all four price fields, even though it is requested under the name
     * actualPrice.
     */
    val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "actualPrice")
    /**
     * Decodes the JSON array into a List and hands each element to the adapter Moshi holds for
     * BundleProductResponse.
     */
    val bundleProductListAdapter: JsonAdapter<List<BundleProductResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, BundleProductResponse::class.java),
        emptySet(),
        "bundleProducts",
    )

    /**
     * An empty object {} reaches the checks after the loop with every local null, and it fails on
     * bundleId. A key that appears twice keeps its last value, because each branch simply
     * reassigns.
     */
    override fun fromJson(reader: JsonReader): BundleDetailResponse {
        reader.beginObject()
        var bundleId: String? = null
        var quantity: Int? = null
        var availableStock: Long? = null
        var actualPrice: Double? = null
        var discountedPrice: Double? = null
        var totalActualPrice: Double? = null
        var totalDiscountedPrice: Double? = null
        var bundleProducts: List<BundleProductResponse>? = null

        while (reader.hasNext()) {
            // selectName consumes a known key and returns its index, or returns -1 for an unknown
            // key without consuming the name.
            when (reader.selectName(options)) {
                0 -> {
                    bundleId = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a present key is rejected here, apart from an
                    // absent key, which is caught after the loop.
                    if (bundleId == null) {
                        throw Util.unexpectedNull("bundleId", "bundleId", reader)
                    }
                }
                1 -> {
                    quantity = intAdapter.fromJson(reader)
                    if (quantity == null) {
                        throw Util.unexpectedNull("quantity", "quantity", reader)
                    }
                }
                2 -> {
                    availableStock = longAdapter.fromJson(reader)
                    if (availableStock == null) {
                        throw Util.unexpectedNull("availableStock", "availableStock", reader)
                    }
                }
                3 -> {
                    actualPrice = doubleAdapter.fromJson(reader)
                    if (actualPrice == null) {
                        throw Util.unexpectedNull("actualPrice", "actualPrice", reader)
                    }
                }
                4 -> {
                    discountedPrice = doubleAdapter.fromJson(reader)
                    if (discountedPrice == null) {
                        throw Util.unexpectedNull("discountedPrice", "discountedPrice", reader)
                    }
                }
                5 -> {
                    totalActualPrice = doubleAdapter.fromJson(reader)
                    if (totalActualPrice == null) {
                        throw Util.unexpectedNull("totalActualPrice", "totalActualPrice", reader)
                    }
                }
                6 -> {
                    totalDiscountedPrice = doubleAdapter.fromJson(reader)
                    if (totalDiscountedPrice == null) {
                        throw Util.unexpectedNull("totalDiscountedPrice", "totalDiscountedPrice", reader)
                    }
                }
                7 -> {
                    bundleProducts = bundleProductListAdapter.fromJson(reader)
                    if (bundleProducts == null) {
                        throw Util.unexpectedNull("bundleProducts", "bundleProducts", reader)
                    }
                }
                -1 -> {
                    // An unknown key is tolerated by skipping its name and then its whole value,
                    // nested objects or arrays included, so the loop stays aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // These checks run after the closing brace, so keys may arrive in any order. The first
        // missing field in declaration order is reported; for example, a body with only bundleId
        // and quantity fails on availableStock.
        if (bundleId == null) throw Util.missingProperty("bundleId", "bundleId", reader)
        if (quantity == null) throw Util.missingProperty("quantity", "quantity", reader)
        if (availableStock == null) throw Util.missingProperty("availableStock", "availableStock", reader)
        if (actualPrice == null) throw Util.missingProperty("actualPrice", "actualPrice", reader)
        if (discountedPrice == null) throw Util.missingProperty("discountedPrice", "discountedPrice", reader)
        if (totalActualPrice == null) throw Util.missingProperty("totalActualPrice", "totalActualPrice", reader)
        if (totalDiscountedPrice == null) throw Util.missingProperty("totalDiscountedPrice", "totalDiscountedPrice", reader)
        if (bundleProducts == null) throw Util.missingProperty("bundleProducts", "bundleProducts", reader)

        // The checks above smart-cast each local to non-null, and an empty bundleProducts array is
        // accepted as an empty list.
        return BundleDetailResponse(
            bundleId = bundleId,
            quantity = quantity,
            availableStock = availableStock,
            actualPrice = actualPrice,
            discountedPrice = discountedPrice,
            totalActualPrice = totalActualPrice,
            totalDiscountedPrice = totalDiscountedPrice,
            bundleProducts = bundleProducts,
        )
    }

    /**
     * Writing null throws, so a caller that needs null output must use the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: BundleDetailResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("bundleId")
        stringAdapter.toJson(writer, value_.bundleId)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("availableStock")
        longAdapter.toJson(writer, value_.availableStock)
        writer.name("actualPrice")
        doubleAdapter.toJson(writer, value_.actualPrice)
        writer.name("discountedPrice")
        doubleAdapter.toJson(writer, value_.discountedPrice)
        writer.name("totalActualPrice")
        doubleAdapter.toJson(writer, value_.totalActualPrice)
        writer.name("totalDiscountedPrice")
        doubleAdapter.toJson(writer, value_.totalDiscountedPrice)
        writer.name("bundleProducts")
        bundleProductListAdapter.toJson(writer, value_.bundleProducts)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 42 is exactly the length of the label, so the builder never grows.
        return buildString(42) { append("GeneratedJsonAdapter(BundleDetailResponse)") }
    }
}
