/*
 * Describes the order history payload that Moshi reads: a response state plus a list of orders,
 * each wrapping an order and an optional fulfilment. The order classes are Parcelable and extend
 * ViewType with a list kind. The same objects parsed from JSON can therefore be passed between
 * Android components and handed to a recycler view. The nested enums fix the status values these
 * objects can hold.
 */
package bazaar.tech.com.orderhistory.model

import android.os.Parcelable
import bazaar.tech.com.R
import bazaar.tech.com.base.recyclerview.ViewType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import date.OrderDate
import kotlinx.parcelize.Parcelize
import response.ResponseState

@JsonClass(generateAdapter = true)
class OrderHistoryResponseModel {
    /**
     * Both fields are nullable and start null; the adapter assigns them only when the matching key
     * appears in the JSON.
     */
    var state: ResponseState? = null
    var orders: List<OrderHistoryModel>? = null


    @Parcelize
    @JsonClass(generateAdapter = true)
    class OrderHistoryModel(
        @Json(name = "order") val order: OrderModel,
        @Json(name = "fulfilment") val fulfilmentModel: FulfilmentModel?
    ) : ViewType(ViewType.ViewTypeKind.HISTORY_LIST), Parcelable

    /**
     * orderDate is ignored by Moshi, so it is never filled from JSON and stays null unless set in
     * code, while the raw text arrives in date. orderItems has no Json name, so its key is the
     * property name itself. Absent walletAmount, pinCode and paymentBreakdown fall back to their
     * declared defaults.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    class OrderModel(
        @Json(name = "id") val orderId: String?,
        @Json(ignore = true)
        val orderDate: OrderDate? = null,
        @Json(name = "date") val date: String?,
        @Json(name = "itemCount") val orderTotalItems: Int?,
        @Json(name = "total") var orderTotal: String?,
        @Json(name = "status") val status: OrderStatus?,
        @Json(name = "orderNumber") val orderNumber: String?,
        @Json(name = "referenceNumber") val referenceNumber: String?,
        val orderItems: ArrayList<OrderDetailsModel>?,
        @Json(name = "walletAmount") val walletAmount: Double? = 0.0,
        @Json(name = "pinCode") val pinCode: String? = "",
        @Json(name = "paymentBreakdown") val paymentBreakDown: PaymentBreakDownModel? = null,
    ) : ViewType(ViewType.ViewTypeKind.HISTORY_LIST_V1), Parcelable

    @JsonClass(generateAdapter = false)
    enum class PaiyaStatus(val color: Int, val text: Int) {
        IN_PROCESS(R.drawable.light_green_background, R.string.order_in_process_paiya_msg),
        AVAILED(R.drawable.light_green_background, R.string.order_availed_paiya_msg),
        CANCELED(R.drawable.light_red_background, R.string.order_cancel_paiya_msg),
        RETURNED(R.drawable.light_red_background, R.string.order_return_paiya_msg),
    }

    @JsonClass(generateAdapter = false)
    enum class FulfilmentStatus {
        PROGRESS,
        CANCELLED,
        COMPLETED,
        RETURNED,
        UNKNOWN
    }

    @JsonClass(generateAdapter = false)
    enum class OrderStatus {
        INVALID,
        OPEN,
        CANCELLED,
        CLOSED,
        REATTEMPT,
        UNKNOWN
    }
}
