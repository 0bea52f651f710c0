/*
 * Converts PromoResponseModel.VolumetricDiscountPayload to and from JSON with Moshi. All three
 * string properties are required and have no defaults, so no presence mask or constructor cache is
 * needed.
 */
package bazaar.tech.com.categories.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PromoResponseModel_VolumetricDiscountPayloadJsonAdapter(
        moshi: Moshi) :
        JsonAdapter<PromoResponseModel.VolumetricDiscountPayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sku",
            "type", "variantId")

    /**
     * This adapter is shared by sku, type and variantId. Each branch turns a null result into
     * unexpectedNull, naming the key that held the JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "sku")

    override fun fromJson(reader: JsonReader): PromoResponseModel.VolumetricDiscountPayload? {
        reader.beginObject()
        var sku: String? = null
        var type: String? = null
        var variantId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku",
                            reader)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                            reader)
                }
                2 -> {
                    variantId = stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("variantId", "variantId", reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported only here, after endObject has consumed the whole object. The
        // first absent key in sku, type, variantId order is the one named in the missingProperty
        // error.
        return PromoResponseModel.VolumetricDiscountPayload(sku
                ?: throw Util.missingProperty("sku", "sku", reader), type
                ?: throw Util.missingProperty("type", "type", reader), variantId
                ?: throw Util.missingProperty("variantId", "variantId", reader))
    }

    override fun toJson(writer: JsonWriter,
                        value: PromoResponseModel.VolumetricDiscountPayload?) {
        // A null model throws instead of being written as JSON null; wrap the adapter with
        // nullSafe() for nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sku")
        stringAdapter.toJson(writer, value?.sku)
        writer.name("type")
        stringAdapter.toJson(writer, value?.type)
        writer.name("variantId")
        stringAdapter.toJson(writer, value?.variantId)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(${"PromoResponseModel.VolumetricDiscountPayload"})"
}
