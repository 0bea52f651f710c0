/*
 * Reads and writes UploadImageResponseModel as JSON. It covers the model's own state and imageId,
 * plus the success, message and values fields it gets from BaseResponseModel. fromJson collects
 * each key into a local, then creates a default instance and overwrites only what the JSON
 * supplied, so absent keys keep the model's defaults. toJson emits all five keys in a fixed order.
 */
package bazaar.tech.com.profile.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import response.ResponseState

class UploadImageResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<UploadImageResponseModel>() {
    /**
     * Indexes 0 to 4 of these names match the when branches in fromJson. The first two are
     * declared on the model and the last three on its base class.
     */
    val options: JsonReader.Options = JsonReader.Options.of("state", "imageId", "success", "message", "values")

    val stateAdapter: JsonAdapter<ResponseState?> = moshi.adapter(ResponseState::class
            .java, emptySet(), "state")

    /**
     * This String adapter is shared by imageId and message.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "imageId")

    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "success")

    val mapAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java, String::class.java), emptySet(), "values")

    /**
     * 46 is the exact text length: 21 for the prefix, 24 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("UploadImageResponseModel").append(')')
    }

    override fun fromJson(reader: JsonReader): UploadImageResponseModel {
        var state: ResponseState? = null
        var imageId: String? = null
        var success: Boolean? = null
        var message: String? = null
        var values: Map<String, String>? = null
        // These flags tell an explicit JSON null apart from an absent key for the two nullable
        // fields. For example, {"state":null} sets state to null, while a missing state leaves it
        // untouched.
        var stateSet: Boolean = false
        var valuesSet: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    state = stateAdapter.fromJson(reader)
                    stateSet = true
                }
                // imageId, success and message reject a JSON null with unexpectedNull, yet none is
                // required. An absent key falls back through the elvis operators below.
                1 -> imageId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("imageId", "imageId", reader)
                2 -> success = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("success", "success", reader)
                3 -> message = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("message", "message", reader)
                4 -> {
                    values = mapAdapter.fromJson(reader)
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
        return UploadImageResponseModel().apply {
            if (stateSet) {
                this.state = state
            }
            // For example, a response with no imageId keeps the model's empty default.
            this.imageId = imageId ?: this.imageId
            this.success = success ?: this.success
            this.message = message ?: this.message
            if (valuesSet) {
                this.values = values
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: UploadImageResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The nullable state and values are written even when null, so the output always has all
        // five keys.
        writer.beginObject()
        writer.name("state")
        stateAdapter.toJson(writer, value_.state)
        writer.name("imageId")
        stringAdapter.toJson(writer, value_.imageId)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("values")
        mapAdapter.toJson(writer, value_.values)
        writer.endObject()
    }
}
