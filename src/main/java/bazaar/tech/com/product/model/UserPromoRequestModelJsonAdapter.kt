/*
 * Serializes UserPromoRequestModel, handing its single field to the adapter that Moshi provides
 * for ProductRequestModel, so the parsing rules for the nested object come from that adapter. The
 * field is required: fromJson throws if it is absent or null, and toJson always writes it.
 */
package bazaar.tech.com.product.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class UserPromoRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserPromoRequestModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("promotedProductsRequestModel")

    private val promotedProductsRequestModelAdapter: JsonAdapter<ProductRequestModel> =
            moshi.adapter(ProductRequestModel::class.java, emptySet(), "promotedProductsRequestModel")

    /**
     * 43 = 21 for the prefix with its parenthesis, plus 21 for the class name, plus 1.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("UserPromoRequestModel").append(')')
    }

    override fun fromJson(reader: JsonReader): UserPromoRequestModel? {
        var promotedProductsRequestModel: ProductRequestModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Every key other than promotedProductsRequestModel is skipped along with its value. A
            // repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> promotedProductsRequestModel = promotedProductsRequestModelAdapter.fromJson(reader) ?: throw
                unexpectedNull("promotedProductsRequestModel", "promotedProductsRequestModel", reader)
            }
        }
        reader.endObject()
        // An object with no recognised key, such as {}, reaches this point with a null local and
        // throws missingProperty.
        return UserPromoRequestModel(
                promotedProductsRequestModel = promotedProductsRequestModel ?: throw
                missingProperty("promotedProductsRequestModel", "promotedProductsRequestModel", reader)
        )
    }

    /**
     * A null model throws NullPointerException instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value: UserPromoRequestModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("promotedProductsRequestModel")
        promotedProductsRequestModelAdapter.toJson(writer, value.promotedProductsRequestModel)

        writer.endObject()
    }
}
