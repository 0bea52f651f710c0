/*
 * Reads and writes PromoResponseModel.IncludedCategories as a JSON object with two required string
 * keys, name and categoryId, and ignores any other key.
 */
package bazaar.tech.com.categories.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PromoResponseModel_IncludedCategoriesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromoResponseModel.IncludedCategories>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "categoryId")

    /**
     * Shared by name and categoryId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(PromoResponseModel.IncludedCategories)"

    override fun fromJson(reader: JsonReader): PromoResponseModel.IncludedCategories {
        var name: String? = null
        var categoryId: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with JSON null throws here. A key given twice keeps the later
                // value.
                0 -> name = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("name", "name", reader)
                1 -> categoryId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull(
                            "categoryId", "categoryId", reader)
            }
        }
        reader.endObject()

        // Absence is detected only here, after the object is consumed. For example, {categoryId:
        // c} throws missingProperty for name.
        return PromoResponseModel.IncludedCategories(
            name ?: throw Util.missingProperty("name", "name", reader),
            categoryId ?: throw Util.missingProperty("categoryId", "categoryId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PromoResponseModel.IncludedCategories?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Always writes name and then categoryId.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("categoryId")
        stringAdapter.toJson(writer, value_.categoryId)
        writer.endObject()
    }
}
