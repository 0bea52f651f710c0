/*
 * Moshi adapter that converts OrderHistoryResponseModel to and from JSON, delegating the state
 * value and the order list to adapters obtained from the supplied Moshi. fromJson walks the
 * object's keys once and keeps the values in locals. It then builds an empty model and copies in
 * only the keys that were seen. toJson writes both keys in a fixed order.
 */
package bazaar.tech.com.orderhistory.model

import bazaar.tech.com.orderhistory.model.OrderHistoryResponseModel.OrderHistoryModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import response.ResponseState

class OrderHistoryResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderHistoryResponseModel>() {
    /**
     * Index order matters: selectName returns 0 for state and 1 for orders, matching the branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("state", "orders")

    private val stateAdapter: JsonAdapter<ResponseState> =
            moshi.adapter<ResponseState>(ResponseState::class.java, emptySet(), "state")

    /**
     * Built with Types so Moshi knows the element type OrderHistoryModel, which a plain List class
     * would lose to erasure.
     */
    private val ordersAdapter: JsonAdapter<List<OrderHistoryModel>> =
            moshi.adapter<List<OrderHistoryModel>>(Types.newParameterizedType(List::class.java,
                    OrderHistoryModel::class.java), emptySet(), "orders")

    override fun fromJson(reader: JsonReader): OrderHistoryResponseModel {
        var state: ResponseState? = null
        var orders: List<OrderHistoryModel>? = null
        // These flags record whether a key was present, separately from its value, so a key given
        // with a JSON null still counts as set.
        var stateSet = false
        var ordersSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    state = stateAdapter.fromJson(reader)
                    stateSet = true
                }
                1 -> {
                    orders = ordersAdapter.fromJson(reader)
                    ordersSet = true
                }
                -1 -> {
                    // selectName returned -1 for an unknown key, so both the name and its whole
                    // value, nested or not, are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The model has only a no-argument constructor, so fields are assigned after creation; for
        // example {"orders":[]} gives state null and orders an empty list.
        return OrderHistoryResponseModel().apply {
                if (stateSet) {
                    this.state = state
                }
                if (ordersSet) {
                    this.orders = orders
                }
            }
    }

    override fun toJson(writer: JsonWriter, value_: OrderHistoryResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("state")
        stateAdapter.toJson(writer, value_.state)
        writer.name("orders")
        ordersAdapter.toJson(writer, value_.orders)
        writer.endObject()
    }

    /**
     * Initial builder capacity, sized to the 47-character result.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("OrderHistoryResponseModel").append(')')
        }
}
