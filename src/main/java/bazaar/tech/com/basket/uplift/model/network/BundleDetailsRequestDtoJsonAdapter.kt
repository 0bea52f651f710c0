/*
 * Converts BundleDetailsRequestDto to and from JSON. fromJson matches each key against options,
 * decodes bundleId with the String adapter and the product array with a list adapter whose
 * elements go to the nested product adapter. After the object closes, it demands both fields.
 * toJson always writes bundleId and then bundleProducts.
 */
package bazaar.tech.com.basket.uplift.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class BundleDetailsRequestDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BundleDetailsRequestDto>() {

    /**
     * Index 0 is bundleId and index 1 is bundleProducts, and the when branches in fromJson rely on
     * this order.
     */
    val options: JsonReader.Options = JsonReader.Options.of("bundleId", "bundleProducts")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bundleId")
    val bundleProductListAdapter: JsonAdapter<List<BundleDetailsRequestDto.BundleProductRequestDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, BundleDetailsRequestDto.BundleProductRequestDto::class.java),
        emptySet(),
        "bundleProducts",
    )

    override fun fromJson(reader: JsonReader): BundleDetailsRequestDto {
        reader.beginObject()
        var bundleId: String? = null
        var bundleProducts: List<BundleDetailsRequestDto.BundleProductRequestDto>? = null

        while (reader.hasNext()) {
            // A known key with a null value throws at once, and an unknown key has its name and
            // value skipped. If a key repeats, the last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    bundleId = stringAdapter.fromJson(reader)
                    if (bundleId == null) {
                        throw Util.unexpectedNull("bundleId", "bundleId", reader)
                    }
                }
                1 -> {
                    bundleProducts = bundleProductListAdapter.fromJson(reader)
                    if (bundleProducts == null) {
                        throw Util.unexpectedNull("bundleProducts", "bundleProducts", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // A missing bundleId is reported before a missing bundleProducts. An empty products array
        // passes, because only absence or null fails.
        if (bundleId == null) throw Util.missingProperty("bundleId", "bundleId", reader)
        if (bundleProducts == null) throw Util.missingProperty("bundleProducts", "bundleProducts", reader)

        return BundleDetailsRequestDto(
            bundleId = bundleId,
            bundleProducts = bundleProducts,
        )
    }

    /**
     * A null value throws instead of writing JSON null, and callers needing that must use
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: BundleDetailsRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("bundleId")
        stringAdapter.toJson(writer, value_.bundleId)
        writer.name("bundleProducts")
        bundleProductListAdapter.toJson(writer, value_.bundleProducts)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 45 equals the label's length.
        return buildString(45) { append("GeneratedJsonAdapter(BundleDetailsRequestDto)") }
    }
}
