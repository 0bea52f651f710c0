/*
 * Converts between JSON objects and FulfilmentModel with Moshi, handing the nested order detail,
 * item list and event list to adapters taken from the given Moshi instance. fromJson fills one
 * local per known key, then builds the model in one of two ways. If orderItemDetails appeared, it
 * uses the primary constructor. If not, it uses a reflective constructor that applies that
 * parameter's default. toJson writes the five keys under the same names fromJson reads, so written
 * output reads back.
 */
package bazaar.tech.com.orderhistory.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FulfilmentModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<FulfilmentModel>() {
    /**
     * Key order fixes the indices that selectName returns: 0 tourOrderId, 1 orderNumber, 2
     * orderDetail, 3 orderItemDetails, 4 orderEvents. The when branches in fromJson must follow
     * the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tourOrderId", "orderNumber",
            "orderDetail", "orderItemDetails", "orderEvents")

    /**
     * Shared by tourOrderId and orderNumber, since both are plain Strings.
     */
    private val tourOrderIdAdapter = moshi.adapter<String>(String::class.java, setOf(),
            "tourOrderId")

    private val orderDetailAdapter =
            moshi.adapter<FulfilmentModel.FulfilmentOrderDetail>(
                    FulfilmentModel.FulfilmentOrderDetail::class.java, setOf(), "fulfilmentOrderDetails")

    private val orderItemDetailsAdapter =
            moshi.adapter<List<FulfilmentModel.FulfilmentOrderItemDetail>>(
                    Types.newParameterizedType(List::class.java,
                            FulfilmentModel.FulfilmentOrderItemDetail::class.java), setOf(),
                    "fulfilmentOrderItemDetails")

    private val fulfilmentEventsAdapter =
            moshi.adapter<List<FulfilmentModel.FulfilmentEvent>>(Types.newParameterizedType(List::class.java,
                    FulfilmentModel.FulfilmentEvent::class.java), setOf(), "fulfilmentEvents")

    @Volatile
    private var constructorRef: Constructor<FulfilmentModel>? = null

    override fun fromJson(reader: JsonReader): FulfilmentModel {
        var tourOrderId: String? = null
        var orderNumber: String? = null
        var orderDetail: FulfilmentModel.FulfilmentOrderDetail? = null
        var orderItemDetails: List<FulfilmentModel.FulfilmentOrderItemDetail>? = null
        var orderEvents: List<FulfilmentModel.FulfilmentEvent>? = null
        // Starts with every bit set (-1). Bit 3 (value 8) stands for the fourth constructor
        // parameter and stays set until orderItemDetails is read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // For an unknown key selectName returns -1 and leaves the name unread, so both the
            // name and its value are skipped. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required key fails here at once. An absent key is caught
                    // only after the object closes, via missingProperty.
                    tourOrderId = tourOrderIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "tourOrderId",
                            "tourOrderId", reader)
                }
                1 -> {
                    orderNumber = tourOrderIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "orderNumber",
                            "orderNumber", reader)
                }
                2 -> orderDetail = orderDetailAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fulfilmentOrderDetails", "orderDetail", reader)
                3 -> {
                    // Unlike the other keys, a null here is accepted and stored.
                    orderItemDetails = orderItemDetailsAdapter.fromJson(reader)
                    // Clear the bit of the defaulted orderItemDetails parameter
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> orderEvents = fulfilmentEventsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fulfilmentEvents", "orderEvents", reader)
            }
        }
        reader.endObject()

        // Example: if orderItemDetails was seen, -1 and 0xfffffff7 gives 0xfffffff7 (-9), so this
        // branch runs. If it was absent, mask0 stays -1 and the default path runs.
        return if (mask0 == 0xfffffff7.toInt()) {
            FulfilmentModel(
                    tourOrderId ?: throw Util.missingProperty("tourOrderId", "tourOrderId", reader),
                    orderNumber ?: throw Util.missingProperty("orderNumber", "orderNumber", reader),
                    orderDetail ?: throw Util.missingProperty("fulfilmentOrderDetails", "orderDetail", reader),
                    orderItemDetails,
                    orderEvents
                        ?: throw Util.missingProperty("fulfilmentEvents", "orderEvents", reader)
            )
        } else {
            // Defaults are applied through the synthetic constructor taking the mask and marker
            val ctor = constructorRef ?: FulfilmentModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    FulfilmentModel.FulfilmentOrderDetail::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = ctor
            // The mask marks which parameters take defaults, and the trailing null fills the
            // marker parameter. The elvis covers only orderEvents, so orderItemDetails passes as
            // null and bit 3 replaces it with the default.
            ctor.newInstance(
                    tourOrderId ?: throw Util.missingProperty("tourOrderId", "tourOrderId", reader),
                    orderNumber ?: throw Util.missingProperty("orderNumber", "orderNumber", reader),
                    orderDetail ?: throw Util.missingProperty("fulfilmentOrderDetails", "orderDetail", reader),
                    orderItemDetails, orderEvents
                    ?: throw Util.missingProperty("fulfilmentEvents", "orderEvents", reader), mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter,
                        value_: FulfilmentModel?) {
        // Null is rejected rather than written; wrap this adapter with nullSafe() to emit JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tourOrderId")
        tourOrderIdAdapter.toJson(writer, value_.tourOrderId)
        writer.name("orderNumber")
        tourOrderIdAdapter.toJson(writer, value_.orderNumber)
        writer.name("orderDetail")
        orderDetailAdapter.toJson(writer, value_.fulfilmentOrderDetails)
        writer.name("orderItemDetails")
        orderItemDetailsAdapter.toJson(writer, value_.fulfilmentOrderItemDetails)
        writer.name("orderEvents")
        fulfilmentEventsAdapter.toJson(writer, value_.fulfilmentEvents)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FulfilmentModel)"
}
