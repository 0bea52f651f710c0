/*
 * Converts SignUpStateModel to and from a JSON object with the keys state, success, message and
 * values. Reading collects each known key into a local, skips unknown keys, then builds a new
 * SignUpStateModel and applies only the keys that were present, so absent keys keep the
 * constructor's defaults. Writing always emits all four keys in a fixed order.
 */
package bazaar.tech.com.signup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import response.ResponseState

internal class SignUpStateModelJsonAdapter(moshi: Moshi) : JsonAdapter<SignUpStateModel>() {
    /**
     * The order here sets the index that selectName returns: state 0, success 1, message 2, values
     * 3. Reordering this list without changing the when branches sends values to the wrong fields.
     */
    private val options = JsonReader.Options.of("state", "success", "message", "values")

    private val stateAdapter: JsonAdapter<ResponseState?> = moshi.adapter<ResponseState?>(ResponseState::class.java, emptySet(), "state")

    /**
     * This is the primitive boolean adapter, so a JSON null for success cannot become a value and
     * is rejected below.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "success")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "message")

    /**
     * Keys are Strings and values are nullable Strings, so a JSON null inside the map is kept as a
     * null entry.
     */
    private val mapAdapter: JsonAdapter<Map<String, String?>> = moshi.adapter<Map<String, String?>>(Types.newParameterizedType(
            MutableMap::class.java, String::class.java, String::class.javaObjectType),
            emptySet(), "values")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SignUpStateModel").append(')')
    }

    override fun fromJson(reader: JsonReader): SignUpStateModel {
        reader.beginObject()
        // The _isSet flags tell an absent key from an explicit JSON null for the nullable state
        // and values fields. For example, "state": null sets the model's state to null, while a
        // missing state key leaves the default.
        var state_isSet = false
        var state: ResponseState? = null
        var success: Boolean? = null
        var message: String? = null
        var values_isSet = false
        var values: Map<String, String?>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    state = stateAdapter.fromJson(reader)
                    state_isSet = true
                }
                1 -> {
                    success = booleanAdapter.fromJson(reader)
                    // An explicit null for success or message throws a JsonDataException naming
                    // the field and the reader's path.
                    if (success == null) {
                        throw Util.unexpectedNull("success", "success", reader)
                    }
                }
                2 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                }
                3 -> {
                    values = mapAdapter.fromJson(reader)
                    values_isSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = SignUpStateModel()
        if (state_isSet) {
            result.state = state
        }
        // If success or message was absent, the local is still null and the value from
        // SignUpStateModel() is kept.
        result.success = success ?: result.success
        result.message = message ?: result.message
        if (values_isSet) {
            result.values = values
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: SignUpStateModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as options, and nullable fields are written as
        // well.
        writer.beginObject()
        writer.name("state")
        stateAdapter.toJson(writer, value.state)
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("values")
        mapAdapter.toJson(writer, value.values)
        writer.endObject()
    }
}
