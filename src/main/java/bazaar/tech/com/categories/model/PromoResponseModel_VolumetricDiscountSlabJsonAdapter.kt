/*
 * Converts PromoResponseModel.VolumetricDiscountSlab to and from JSON with Moshi. quantity and
 * discount are required strings, while discountedPrice is optional and may be null.
 */
package bazaar.tech.com.categories.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PromoResponseModel_VolumetricDiscountSlabJsonAdapter(moshi: Moshi) :
        JsonAdapter<PromoResponseModel.VolumetricDiscountSlab>() {
    private val options: JsonReader.Options = JsonReader.Options.of("quantity", "discount",
            "discountedPrice")

    /**
     * This non-null String adapter is used for quantity and discount; a null result for either
     * throws unexpectedNull with that key's name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "quantity")

    /**
     * discountedPrice uses the same String lookup typed as nullable, so a JSON null is kept.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "discountedPrice")

    override fun fromJson(reader: JsonReader): PromoResponseModel.VolumetricDiscountSlab? {
        reader.beginObject()
        // The JSON key "quantity" is read into qty and passed as the first constructor argument.
        var qty: String? = null
        var discount: String? = null
        var discountedPrice: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    qty = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
                            "quantity", reader)
                }
                1 -> {
                    discount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discount",
                            "discount", reader)
                }
                // There is no check here: if discountedPrice is missing or JSON null, the slab is
                // built with null.
                2 -> discountedPrice = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence of quantity or discount is only detected here, after endObject. quantity is
        // checked first, so it is the one reported when both are missing.
        return PromoResponseModel.VolumetricDiscountSlab(qty
            ?: throw Util.missingProperty("quantity", "quantity", reader), discount
                ?: throw Util.missingProperty("discount", "discount", reader), discountedPrice)
    }

    override fun toJson(writer: JsonWriter,
                        value: PromoResponseModel.VolumetricDiscountSlab?) {
        // A null model throws; wrap the adapter with nullSafe() to allow nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quantity")
        stringAdapter.toJson(writer, value?.quantity)
        writer.name("discount")
        stringAdapter.toJson(writer, value?.discount)
        writer.name("discountedPrice")
        nullableStringAdapter.toJson(writer, value?.discountedPrice)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(${"PromoResponseModel.VolumetricDiscountSlab"})"
}
