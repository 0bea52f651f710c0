/*
 * Reads and writes RefreshCartModel.Customer as a JSON object with a single id key, skipping any
 * other keys.
 */
package bazaar.tech.com.basket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RefreshCartModel_CustomerJsonAdapter(moshi: Moshi) : JsonAdapter<RefreshCartModel.Customer>() {
    val options: JsonReader.Options = JsonReader.Options.of("id")

    /**
     * The adapter is typed nullable, so a missing id and an explicit null both produce a Customer
     * whose id is null; reading never fails on this field.
     */
    val idAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): RefreshCartModel.Customer {
        var id: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RefreshCartModel.Customer(id)
    }

    override fun toJson(writer: JsonWriter, value_: RefreshCartModel.Customer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        // 47 equals the text length: 21 prefix characters, 25 for the name and 1 closing
        // parenthesis.
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("RefreshCartModel.Customer").append(')')
        }
    }
}
