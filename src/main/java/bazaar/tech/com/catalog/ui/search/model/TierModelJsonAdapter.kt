/*
 * Reads and writes TierModel as a two-key JSON object with Moshi. fromJson matches keys against
 * the options table, rejects explicit nulls and missing keys, and then calls the constructor
 * directly. toJson writes both keys in the same order.
 */
package bazaar.tech.com.catalog.ui.search.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class TierModelJsonAdapter(moshi: Moshi) : JsonAdapter<TierModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("minimumQuantity", "price")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "minimumQuantity")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "price")

    override fun fromJson(reader: JsonReader): TierModel? {
        reader.beginObject()
        var minimumQuantity: Int? = null
        var price: Double? = null
        while (reader.hasNext()) {
            // Index 0 is minimumQuantity and index 1 is price, following the options list. Unknown
            // keys are skipped together with their values, and a repeated key keeps its last
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> minimumQuantity = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("minimumQuantity", "minimumQuantity", reader)
                1 -> price = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("price", "price", reader)
            }
        }
        reader.endObject()
        // After the object closes, an absent key throws missingProperty. For example, {"price":
        // 2.5} fails on minimumQuantity.
        return TierModel(
            minimumQuantity = minimumQuantity ?: throw Util.missingProperty("minimumQuantity", "minimumQuantity", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader)
        )
    }

    /**
     * A null tier throws here, so callers that need to write JSON null must wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: TierModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("minimumQuantity")
        intAdapter.toJson(writer, value_.minimumQuantity)
        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(31).append("GeneratedJsonAdapter(").append("TierModel").append(')').toString()
    }
}
