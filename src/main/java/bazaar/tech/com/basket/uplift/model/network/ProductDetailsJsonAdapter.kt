/*
 * Converts between a JSON object and ProductDetails, mapping the key productId to the property id.
 * fromJson requires all three keys, rejects nulls and skips unknown keys. toJson writes them in
 * the same order as options.
 */
package bazaar.tech.com.basket.uplift.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductDetails>() {

    /**
     * Indices 0, 1 and 2 here match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("productId", "variantId", "quantity")

    /**
     * Shared by id and variantId.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "quantity")

    /**
     * A repeated key overwrites its earlier value.
     */
    override fun fromJson(reader: JsonReader): ProductDetails {
        var productId: String? = null
        var variantId: String? = null
        var quantity: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The error names both the property id and the JSON key productId, so either name
                // can be traced.
                0 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "productId", reader)
                1 -> variantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variantId", "variantId", reader)
                2 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"productId":"p","variantId":"v"} fails here with missingProperty for
        // quantity.
        return ProductDetails(
            id = productId ?: throw Util.missingProperty("id", "productId", reader),
            variantId = variantId ?: throw Util.missingProperty("variantId", "variantId", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ProductDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value_.id)
        writer.name("variantId")
        stringAdapter.toJson(writer, value_.variantId)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProductDetails)"
    }
}
