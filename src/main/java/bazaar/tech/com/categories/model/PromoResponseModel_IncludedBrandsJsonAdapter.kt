/*
 * Reads and writes PromoResponseModel.IncludedBrands as a JSON object with two required string
 * keys, brandName and brandId, and skips any other key.
 */
package bazaar.tech.com.categories.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PromoResponseModel_IncludedBrandsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromoResponseModel.IncludedBrands>() {
    private val options: JsonReader.Options = JsonReader.Options.of("brandName", "brandId")

    /**
     * One String adapter serves both keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "brandName")

    override fun toString(): String = "GeneratedJsonAdapter(PromoResponseModel.IncludedBrands)"

    override fun fromJson(reader: JsonReader): PromoResponseModel.IncludedBrands {
        var brandName: String? = null
        var brandId: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for either key fails at once. An absent key fails only after
                // endObject, and a repeated key keeps its last value.
                0 -> brandName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull(
                            "brandName", "brandName", reader)
                1 -> brandId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull(
                            "brandId", "brandId", reader)
            }
        }
        reader.endObject()

        // Both values are checked after the object is fully read. For example, {brandName: x}
        // throws missingProperty naming brandId.
        return PromoResponseModel.IncludedBrands(
            brandName ?: throw Util.missingProperty("brandName", "brandName", reader),
            brandId ?: throw Util.missingProperty("brandId", "brandId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PromoResponseModel.IncludedBrands?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Always writes both keys, brandName first.
        writer.beginObject()
        writer.name("brandName")
        stringAdapter.toJson(writer, value_.brandName)
        writer.name("brandId")
        stringAdapter.toJson(writer, value_.brandId)
        writer.endObject()
    }
}
