/*
 * Converts DailyAvailedProductsResponseModel to and from a JSON object with the keys productId and
 * availedQuantity using Moshi. fromJson matches each key against the options table and hands the
 * value to the string or long adapter. It builds the model only after the object closes and both
 * fields have been seen. toJson writes both fields in a fixed order.
 */
package bazaar.tech.com.product.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class DailyAvailedProductsResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<DailyAvailedProductsResponseModel>() {
    /**
     * The order of names sets the indices selectName returns: 0 for productId, 1 for
     * availedQuantity, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("productId", "availedQuantity")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productId")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "availedQuantity")

    override fun fromJson(reader: JsonReader): DailyAvailedProductsResponseModel {
        reader.beginObject()
        // Both locals start null, so after the loop a null means the key never appeared.
        var productId: String? = null
        var availedQuantity: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed with their values and ignored, so extra fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    productId = stringAdapter.fromJson(reader)
                    // A key that is present with a JSON null value fails here, and a repeated key
                    // overwrites the earlier value.
                    if (productId == null) {
                        throw Util.unexpectedNull("productId", "productId", reader)
                    }
                }

                1 -> {
                    availedQuantity = longAdapter.fromJson(reader)
                    if (availedQuantity == null) {
                        throw Util.unexpectedNull("availedQuantity", "availedQuantity", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Missing keys are reported only after the whole object is read; for {"productId":"a"} the
        // availedQuantity check below throws.
        if (productId == null) {
            throw Util.missingProperty("productId", "productId", reader)
        }
        if (availedQuantity == null) {
            throw Util.missingProperty("availedQuantity", "availedQuantity", reader)
        }
        return DailyAvailedProductsResponseModel(productId, availedQuantity)
    }

    override fun toJson(writer: JsonWriter, value: DailyAvailedProductsResponseModel?) {
        // Refuses to write a null model; wrap the adapter with nullSafe() to emit JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value.productId)
        writer.name("availedQuantity")
        longAdapter.toJson(writer, value.availedQuantity)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DailyAvailedProductsResponseModel)"
    }
}
