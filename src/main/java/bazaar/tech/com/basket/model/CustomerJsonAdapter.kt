/*
 * Reads and writes Customer as a JSON object with a single optional id key. A missing id and an
 * explicit null both leave idValue null without throwing, because Customer accepts a null id.
 * Unknown keys are skipped.
 */
package bazaar.tech.com.basket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class CustomerJsonAdapter(moshi: Moshi) : JsonAdapter<Customer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")
    private val idAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )

    override fun fromJson(reader: JsonReader): Customer {
        var idValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any key other than id maps to -1 and is skipped along with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If id appears more than once, the last value read wins.
                    idValue = idAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return Customer(idValue)
    }

    override fun toJson(writer: JsonWriter, value: Customer?) {
        // A null Customer throws, so writing null requires wrapping this adapter with nullSafe.
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Customer)"
}
