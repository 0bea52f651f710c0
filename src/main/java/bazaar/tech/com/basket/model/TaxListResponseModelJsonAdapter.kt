/*
 * Converts TaxListResponseModel to and from JSON through one Moshi adapter per property, resolved
 * once when the adapter is built. fromJson reads known keys into locals and skips the others. It
 * then creates the object with its no-argument constructor and assigns only what the JSON
 * supplied, so fields missing from the input keep their constructed values. toJson writes all five
 * keys in a fixed order.
 */
package bazaar.tech.com.basket.model

import bazaar.tech.com.product.model.TaxModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.ArrayList
import state.ResponseState

class TaxListResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<TaxListResponseModel>() {
    /**
     * selectName returns the index of the matched name, so "taxList" gives 1 and any other key
     * gives -1.
     */
    val options: JsonReader.Options = JsonReader.Options.of("state", "taxList", "success", "message",
            "values")

    val stateAdapter: JsonAdapter<ResponseState?> = moshi.adapter<ResponseState>(ResponseState::class.java,
            emptySet(), "state")

    /**
     * The parameterized type lets Moshi read a JSON array into an ArrayList of TaxModel.
     */
    val taxListAdapter: JsonAdapter<ArrayList<TaxModel>?> =
            moshi.adapter<ArrayList<TaxModel>>(Types.newParameterizedType(ArrayList::class.java,
                    TaxModel::class.java), emptySet(), "taxList")

    val successAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
            emptySet(), "success")

    val messageAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "message")

    val valuesAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter<Map<String, String>>(Types.newParameterizedType(Map::class.java,
                    String::class.java, String::class.java), emptySet(), "values")

    override fun fromJson(reader: JsonReader): TaxListResponseModel {
        var state: ResponseState? = null
        // The flags record that a key was seen even when its value was null, so {"taxList": null}
        // sets taxList to null, while leaving the key out keeps it untouched.
        var stateSet = false
        var taxList: ArrayList<TaxModel>? = null
        var taxListSet = false
        var success: Boolean? = null
        var message: String? = null
        var values: Map<String, String>? = null
        var valuesSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    state = stateAdapter.fromJson(reader)
                    stateSet = true
                }
                1 -> {
                    taxList = taxListAdapter.fromJson(reader)
                    taxListSet = true
                }
                // Unlike state, taxList and values, these two fields reject a JSON null outright
                // with the exception from Util.unexpectedNull.
                2 -> success = successAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                        "success", reader)
                3 -> message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
                4 -> {
                    values = valuesAdapter.fromJson(reader)
                    valuesSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = TaxListResponseModel()
        if (stateSet) {
            result.state = state
        }
        if (taxListSet) {
            result.taxList = taxList
        }
        // With no flag for these fields, a missing key falls back to the value the new instance
        // already holds.
        result.success = success ?: result.success
        result.message = message ?: result.message
        if (valuesSet) {
            result.values = values
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: TaxListResponseModel?) {
        // A null root is refused before any output is started.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        stateAdapter.toJson(writer, value_.state)
        writer.name("taxList")
        taxListAdapter.toJson(writer, value_.taxList)
        writer.name("success")
        successAdapter.toJson(writer, value_.success)
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.name("values")
        valuesAdapter.toJson(writer, value_.values)
        writer.endObject()
    }

    override fun toString(): String {
        // 42 matches the text length: 21 prefix characters, 20 for the name and 1 for the
        // parenthesis.
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("TaxListResponseModel").append(')')
        }
    }
}
