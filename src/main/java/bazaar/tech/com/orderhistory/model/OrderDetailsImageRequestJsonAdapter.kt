/*
 * Converts JSON to OrderDetailsImageRequest and back, reading only the ids key and skipping every
 * other name. One list adapter is built once from the Moshi instance and serves both reading and
 * writing. How each element is read and written therefore comes from Moshi's registered String
 * adapter.
 */
package bazaar.tech.com.orderhistory.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JsonAdapter for [OrderDetailsImageRequest].
 */
class OrderDetailsImageRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderDetailsImageRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ids")
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.javaObjectType),
            emptySet(),
            "ids"
        )
    override fun fromJson(reader: JsonReader): OrderDetailsImageRequest {
        var ids: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                    -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    }
                    0 -> {
                    // A JSON null yields a null list, and so does a missing key. If ids appears
                    // twice, the last list read is kept.
                    ids = nullableListOfNullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return OrderDetailsImageRequest(ids = ids)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OrderDetailsImageRequest?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ids")
        // When ids is null, whether the "ids" key appears at all depends on the writer's
        // serializeNulls setting. Without that setting, Moshi drops a pending name when null is
        // written.
        nullableListOfNullableStringAdapter.toJson(writer, value_.ids)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("OrderDetailsImageRequest").append(')')
    }
}
