/*
 * Converts JSON objects to and from PromoResponseModel.PromoPayloadDto with Moshi, using four
 * string fields. fromJson reads the names in any order and stores each value in a nullable local.
 * Only after endObject does it build the DTO, so an absent or explicitly null field raises an
 * error instead of giving a partial value. toJson writes the same four names in a fixed order
 * through the one shared string adapter.
 */
package bazaar.tech.com.categories.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PromoResponseModel_PromoPayloadDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromoResponseModel.PromoPayloadDto>() {

    /**
     * Each name's position is the index that selectName returns and the when branches in fromJson
     * match on: 0 is sku and 3 is productId, so reordering the names means renumbering the
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sku", "type", "variantId", "productId"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sku")

    override fun toString(): String = "GeneratedJsonAdapter(PromoResponseModel.PromoPayloadDto)"

    override fun fromJson(reader: JsonReader): PromoResponseModel.PromoPayloadDto {
        var sku: String? = null
        var type: String? = null
        var variantId: String? = null
        var productId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any field throws here at once, naming the property and key,
                // rather than reaching the missing-property check.
                0 -> sku = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sku", "sku", reader
                )

                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type", reader
                )

                2 -> variantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "variantId", "variantId", reader
                )

                3 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "productId", "productId", reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming both the name and its value leaves the reader on the next name, so
                    // extra fields from the server are tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field must have appeared at least once; if a name appears twice, the later value
        // wins because the local is overwritten.
        return PromoResponseModel.PromoPayloadDto(
            sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            variantId = variantId ?: throw Util.missingProperty("variantId", "variantId", reader),
            productId = productId ?: throw Util.missingProperty("productId", "productId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PromoResponseModel.PromoPayloadDto?) {
        // Null input is rejected; a caller that needs nullable output wraps this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sku")
        stringAdapter.toJson(writer, value_.sku)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("variantId")
        stringAdapter.toJson(writer, value_.variantId)
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.endObject()
    }
}
