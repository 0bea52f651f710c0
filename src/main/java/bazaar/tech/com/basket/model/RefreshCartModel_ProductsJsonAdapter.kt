/*
 * Reads and writes RefreshCartModel.Products as a JSON object with seven keys. Adapters are shared
 * by type rather than kept per field: one String adapter serves id and bookedAt, and one Double
 * adapter serves all three prices. Every field but promoId accepts null or absence. promoId must
 * be present and non-null, or the read fails.
 */
package bazaar.tech.com.basket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefreshCartModel_ProductsJsonAdapter(moshi: Moshi) : JsonAdapter<RefreshCartModel.Products>() {
    /**
     * The order fixes the indices used in fromJson; for example "quantity" is 4 and "promoId" is
     * 6.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "discountedPrice", "actualPrice",
            "retailPrice", "quantity", "bookedAt", "promoId")

    val idAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    /**
     * javaObjectType asks for the boxed Double adapter, matching the nullable price fields; one
     * instance handles discountedPrice, actualPrice and retailPrice.
     */
    val doubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
            emptySet(), "discountedPrice")

    /**
     * Also boxed, so a null quantity reads back as null instead of failing.
     */
    val quantityAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
            "quantity")

    val promoIdAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "promoId")

    override fun fromJson(reader: JsonReader): RefreshCartModel.Products {
        var id: String? = null
        var discountedPrice: Double? = null
        var actualPrice: Double? = null
        var retailPrice: Double? = null
        var quantity: Int? = null
        var bookedAt: String? = null
        var promoId: String? = null

        // A key repeated in the JSON overwrites the earlier value, so the last occurrence wins.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader)
                1 -> discountedPrice = doubleAdapter.fromJson(reader)
                2 -> actualPrice = doubleAdapter.fromJson(reader)
                3 -> retailPrice = doubleAdapter.fromJson(reader)
                4 -> quantity = quantityAdapter.fromJson(reader)
                // bookedAt reuses the nullable String adapter declared for id.
                5 -> bookedAt = idAdapter.fromJson(reader)
                // A null promoId fails here, while a missing promoId fails at the check after the
                // loop, so the two cases give distinct errors.
                6 -> promoId = promoIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promoId",
                        "promoId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (promoId == null) {
            throw Util.missingProperty("promoId", "promoId", reader)
        }
        return RefreshCartModel.Products(id, discountedPrice, actualPrice, retailPrice, quantity,
                bookedAt, promoId)
    }

    override fun toJson(writer: JsonWriter, value_: RefreshCartModel.Products?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("discountedPrice")
        doubleAdapter.toJson(writer, value_.discountedPrice)
        writer.name("actualPrice")
        doubleAdapter.toJson(writer, value_.actualPrice)
        writer.name("retailPrice")
        doubleAdapter.toJson(writer, value_.retailPrice)
        writer.name("quantity")
        quantityAdapter.toJson(writer, value_.quantity)
        writer.name("bookedAt")
        idAdapter.toJson(writer, value_.bookedAt)
        writer.name("promoId")
        promoIdAdapter.toJson(writer, value_.promoId)
        writer.endObject()
    }

    override fun toString(): String {
        // 47 is the exact length of the text built below.
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("RefreshCartModel.Products").append(')')
        }
    }
}
