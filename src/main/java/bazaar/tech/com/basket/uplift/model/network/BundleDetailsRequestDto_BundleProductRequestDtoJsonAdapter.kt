/*
 * Converts one BundleProductRequestDto, the product entry nested in BundleDetailsRequestDto, to
 * and from JSON. fromJson reads keys in any order into nullable locals, rejects explicit nulls as
 * they appear and skips unknown keys. Once the object closes, it requires all three fields before
 * constructing the entry. toJson writes productId, variantId and quantityInBasket in that order.
 */
package bazaar.tech.com.basket.uplift.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class BundleDetailsRequestDto_BundleProductRequestDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<BundleDetailsRequestDto.BundleProductRequestDto>() {

    /**
     * The positions here map to the when branches 0, 1 and 2, so they must stay in step.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "productId",
        "variantId",
        "quantityInBasket",
    )

    /**
     * This single String adapter decodes and encodes both productId and variantId.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productId")
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "quantityInBasket")

    override fun fromJson(reader: JsonReader): BundleDetailsRequestDto.BundleProductRequestDto {
        reader.beginObject()
        var productId: String? = null
        var variantId: String? = null
        var quantityInBasket: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    productId = stringAdapter.fromJson(reader)
                    if (productId == null) {
                        throw Util.unexpectedNull("productId", "productId", reader)
                    }
                }
                1 -> {
                    variantId = stringAdapter.fromJson(reader)
                    if (variantId == null) {
                        throw Util.unexpectedNull("variantId", "variantId", reader)
                    }
                }
                2 -> {
                    // A quantity that is fractional or too large for an Int makes the reader throw
                    // rather than return a value.
                    quantityInBasket = intAdapter.fromJson(reader)
                    if (quantityInBasket == null) {
                        throw Util.unexpectedNull("quantityInBasket", "quantityInBasket", reader)
                    }
                }
                -1 -> {
                    // An unrecognised key is dropped together with its whole value, so the next
                    // loop step starts on a key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // The missing fields are checked in declaration order; for example, an object with only
        // variantId fails on productId.
        if (productId == null) throw Util.missingProperty("productId", "productId", reader)
        if (variantId == null) throw Util.missingProperty("variantId", "variantId", reader)
        if (quantityInBasket == null) throw Util.missingProperty("quantityInBasket", "quantityInBasket", reader)

        return BundleDetailsRequestDto.BundleProductRequestDto(
            productId = productId,
            variantId = variantId,
            quantityInBasket = quantityInBasket,
        )
    }

    override fun toJson(writer: JsonWriter, value_: BundleDetailsRequestDto.BundleProductRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The output always holds all three keys, since none of the fields can be null.
        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("variantId")
        stringAdapter.toJson(writer, value_.variantId)
        writer.name("quantityInBasket")
        intAdapter.toJson(writer, value_.quantityInBasket)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 69 equals the label's length.
        return buildString(69) { append("GeneratedJsonAdapter(BundleDetailsRequestDto.BundleProductRequestDto)") }
    }
}
