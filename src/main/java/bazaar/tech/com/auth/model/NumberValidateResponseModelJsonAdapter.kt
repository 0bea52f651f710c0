/*
 * Reads and writes NumberValidateResponseModel, whose state is declared on the class itself while
 * success, message and values are assigned as inherited properties. fromJson first collects each
 * recognised key into a local, then creates a model with no arguments and copies onto it only what
 * was read. state and values may be null in JSON, so each has a flag that separates an explicit
 * null from a missing key. success and message reject a JSON null. toJson writes all four keys in
 * a fixed order.
 */
package bazaar.tech.com.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import validation.ValidationState

public class NumberValidateResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<NumberValidateResponseModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("state",
        "success",
        "message",
        "values")

    private val stateAdapter: JsonAdapter<ValidationState> =
        moshi.adapter(ValidationState::class.java, emptySet(), "state")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "success")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val valuesAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "values")

    override fun toString(): String = "GeneratedJsonAdapter(NumberValidateResponseModel)"

    override fun fromJson(reader: JsonReader): NumberValidateResponseModel {
        reader.beginObject()
        var state: ValidationState? = null
        // stateSet separates {"state": null} from a missing key. The first overwrites the model's
        // state with null; the second keeps the value the constructor set.
        var stateSet = false
        var success: Boolean? = null
        var message: String? = null
        var values: Map<String, String>? = null
        var valuesSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    state = stateAdapter.fromJson(reader)
                    stateSet = true
                }
                1 -> success = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("success", "success", reader)
                2 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)
                3 -> {
                    values = valuesAdapter.fromJson(reader)
                    valuesSet = true
                }
            }
        }
        reader.endObject()
        // Only properties present in the JSON overwrite the model's defaults.
        val model =  NumberValidateResponseModel()
        if (stateSet) {
            model.state = state
        }
        // A JSON null for success or message has already thrown, so a null local here can only
        // mean the key was absent, and the elvis operator keeps the model's own value.
        model.success = success?:model.success
        model.message = message?:model.message
        if (valuesSet) {
            model.values = values
        }
        return model
    }

    override fun toJson(writer: JsonWriter, value_: NumberValidateResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        stateAdapter.toJson(writer, value_.state)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("values")
        valuesAdapter.toJson(writer, value_.values)
        writer.endObject()
    }
}
