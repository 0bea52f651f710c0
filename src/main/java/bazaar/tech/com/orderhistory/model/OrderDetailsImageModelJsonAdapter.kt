/*
 * Converts between JSON and OrderDetailsImageModel, whose single optional details key holds a map.
 * Each value in that map is decoded by the adapter Moshi supplies for ImageModel.
 */
package bazaar.tech.com.orderhistory.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OrderDetailsImageModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderDetailsImageModel>() {
    
    private val detailsOptions: JsonReader.Options = JsonReader.Options.of(
        "details"
    )

    /**
     * Builds the full Map<String, ImageModel> type at runtime, because generic type arguments are
     * erased and Moshi needs them to pick the value adapter.
     */
    private val detailsAdapter: JsonAdapter<Map<String, OrderDetailsImageModel.ImageModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                OrderDetailsImageModel.ImageModel::class.java
            ), emptySet(), "details"
        )

    override fun fromJson(reader: JsonReader): OrderDetailsImageModel {
        var details: Map<String, OrderDetailsImageModel.ImageModel>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // No key is required. An empty object, a null details value or an absent one all give
            // OrderDetailsImageModel(null), and unknown keys are skipped.
            when (reader.selectName(detailsOptions)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    details = detailsAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()


        return OrderDetailsImageModel(details)
    }

    override fun toJson(
        writer: JsonWriter,
        value: OrderDetailsImageModel?
    ) {
        // Null input throws; wrap in nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("details")
        detailsAdapter.toJson(writer, value.details)

        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(OrderDetailsImageModel)"
}
