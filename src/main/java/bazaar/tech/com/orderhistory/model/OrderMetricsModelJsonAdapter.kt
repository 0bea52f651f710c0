/*
 * Moshi adapter for OrderMetricsModel that reads the single count field and writes it back.
 * fromJson records which constructor parameters were found in a bit mask. When all of them were
 * present, it calls the primary constructor directly. Otherwise it calls Kotlin's default-argument
 * constructor through reflection, so the declared default of 0 applies. That reflective
 * constructor is looked up once and cached in a volatile field shared across calls.
 */
package bazaar.tech.com.orderhistory.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class OrderMetricsModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderMetricsModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("customerAppOrderCount")

    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(),
            "customerAppOrderCount")

    @Volatile
    private var constructorRef: Constructor<OrderMetricsModel>? = null

    override fun fromJson(reader: JsonReader): OrderMetricsModel {
        // All bits start set, meaning every parameter is missing; bit 0 stands for
        // customerAppOrderCount.
        var mask0 = -1
        var customerAppOrderCount: Long? = 0L
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected with an error naming the field, because
                    // the constructor parameter is a non-null Long.
                    customerAppOrderCount = longAdapter.fromJson(reader) ?: throw unexpectedNull("customerAppOrderCount", "customerAppOrderCount", reader)
                    // Clear bit 0: customerAppOrderCount was present in the JSON
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffe only when bit 0 was cleared by a present key; for example -1
        // and 0xfffffffe gives 0xfffffffe, so the plain constructor receives the parsed value.
        return if (mask0 == 0xfffffffe.toInt()) {
            OrderMetricsModel(
                    customerAppOrderCount as Long
            )
        } else {
            // Missing key: reflection finds the constructor taking the long, an int mask and the
            // marker. Concurrent callers may both look it up and store the same constructor.
            val localConstructor = constructorRef ?:
            OrderMetricsModel::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // With bit 0 of the mask still set, that constructor ignores the placeholder 0L and
            // uses the declared default; the trailing null fills the marker slot.
            localConstructor.newInstance(
                    customerAppOrderCount, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: OrderMetricsModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerAppOrderCount")
        longAdapter.toJson(writer, value_.customerAppOrderCount)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("OrderMetricsModel").append(')')
        }
}
