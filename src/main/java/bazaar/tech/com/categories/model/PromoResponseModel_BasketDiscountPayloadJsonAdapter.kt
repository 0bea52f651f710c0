/*
 * Reads and writes PromoResponseModel.BasketDiscountPayload as a JSON object with the keys type,
 * variantId, includedCategories and includedBrands. Only type is required. The other three accept
 * JSON null or absence and reach the constructor as null, so no default mask or reflective
 * constructor is involved. Keys outside the list are skipped.
 */
package bazaar.tech.com.categories.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PromoResponseModel_BasketDiscountPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromoResponseModel.BasketDiscountPayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "variantId",
      "includedCategories", "includedBrands")

    /**
     * Both this and stringAdapter are String adapters. Only this one is typed non-null, matching
     * the null check applied when type is read.
     */
    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "type")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "variantId")

    private val includedCategoriesAdapter:
            JsonAdapter<List<PromoResponseModel.IncludedCategories>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            PromoResponseModel.IncludedCategories::class.java), emptySet(),
            "includedCategories")

    private val includedBrandAdapter:
            JsonAdapter<List<PromoResponseModel.IncludedBrands>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            PromoResponseModel.IncludedBrands::class.java), emptySet(),
            "includedBrands")


    override fun toString(): String = "GeneratedJsonAdapter(PromoResponseModel.BasketDiscountPayload)"

    override fun fromJson(reader: JsonReader): PromoResponseModel.BasketDiscountPayload {
        var type: String? = null
        var variantId: String? = null
        var includedCategories: List<PromoResponseModel.IncludedCategories>? = null
        var includedBrands: List<PromoResponseModel.IncludedBrands>? = null

        reader.beginObject()

        // Each selectName index matches the position of a key in options, and -1 marks a key that
        // is not there.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = typeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull(
                                "type", "type", reader)
                }
                // variantId and both lists keep whatever their adapters return, so a JSON null
                // leaves them null without error, the same as an absent key.
                1 -> variantId = stringAdapter.fromJson(reader)
                2 -> includedCategories = includedCategoriesAdapter.fromJson(reader)
                3 -> includedBrands = includedBrandAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // type is checked only after endObject, so an object without it fails once the whole
        // object has been consumed. For example, {variantId: v} ends in missingProperty for type.
        return PromoResponseModel.BasketDiscountPayload(
            type ?: throw Util.missingProperty("type", "type", reader),
            variantId,
            includedCategories,
            includedBrands
        )
    }

    override fun toJson(writer: JsonWriter, value_: PromoResponseModel.BasketDiscountPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Always writes all four keys. The optional ones still go through their adapters when
        // their value is null.
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("variantId")
        stringAdapter.toJson(writer, value_.variantId)
        writer.name("includedCategories")
        includedCategoriesAdapter.toJson(writer, value_.includedCategories)
        writer.name("includedBrands")
        includedBrandAdapter.toJson(writer, value_.includedBrands)
        writer.endObject()
    }
}
