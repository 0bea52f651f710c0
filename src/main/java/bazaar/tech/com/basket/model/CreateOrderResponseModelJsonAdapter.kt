/*
 * Converts CreateOrderResponseModel to and from JSON using one Moshi adapter per property, each
 * resolved once in the constructor. Reading collects each known field into a local and skips
 * unknown names. It then builds the object with its no-argument constructor and copies over only
 * the fields the JSON supplied, so absent keys leave the constructed values in place. Writing
 * emits all five names in a fixed order.
 */
package bazaar.tech.com.basket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import state.ResponseState

class CreateOrderResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<CreateOrderResponseModel>() {
    /**
     * The position of each name here is the number selectName returns, so the when branches in
     * fromJson depend on this order; for example the key "message" yields 3.
     */
    val options: JsonReader.Options = JsonReader.Options.of("state", "orderModel", "success",
            "message", "values")

    val stateAdapter: JsonAdapter<ResponseState?> = moshi.adapter<ResponseState>(ResponseState::class.java,
            emptySet(), "state")

    val orderModelAdapter: JsonAdapter<OrderResponseModel?> =
            moshi.adapter<OrderResponseModel>(OrderResponseModel::class.java, emptySet(), "orderModel")

    val successAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
            emptySet(), "success")

    val messageAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "message")

    val valuesAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter<Map<String, String>?>(Types.newParameterizedType(Map::class.java,
                    String::class.java, String::class.java), emptySet(), "values")

    override fun fromJson(reader: JsonReader): CreateOrderResponseModel {
        var state: ResponseState? = null
        // The Set flags tell an explicit JSON null apart from an absent key: {"state": null} sets
        // stateSet and later stores null, while leaving state out keeps the object's own value.
        var stateSet = false
        var orderModel: OrderResponseModel? = null
        var orderModelSet = false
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
                    orderModel = orderModelAdapter.fromJson(reader)
                    orderModelSet = true
                }
                // success and message may be absent but not null; a JSON null makes the read fail
                // with the exception Util.unexpectedNull builds, naming the field and the reader's
                // path.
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
        val result = CreateOrderResponseModel()
        if (stateSet) {
            result.state = state
        }
        if (orderModelSet) {
            result.orderModel = orderModel
        }
        // The Elvis keeps the value the new object already carries when the key was missing, since
        // success and message have no Set flag.
        result.success = success ?: result.success
        result.message = message ?: result.message
        if (valuesSet) {
            result.values = values
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: CreateOrderResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five names are written even when values are null; how nulls come out is left to the
        // writer and each adapter.
        writer.beginObject()
        writer.name("state")
        stateAdapter.toJson(writer, value_.state)
        writer.name("orderModel")
        orderModelAdapter.toJson(writer, value_.orderModel)
        writer.name("success")
        successAdapter.toJson(writer, value_.success)
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.name("values")
        valuesAdapter.toJson(writer, value_.values)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 46 is the exact length of the resulting text: 21 characters for the prefix, 24
        // for the class name and 1 for the parenthesis.
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("CreateOrderResponseModel").append(')')
        }
    }
}
