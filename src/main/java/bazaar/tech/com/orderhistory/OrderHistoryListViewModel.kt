/*
 * Holds order history state: the full and pending order lists with their LiveData results, the
 * selected order, its items, and the money totals shown for it. applyOrderTotals sets the totals
 * from a detail model and the stored discountPercent. fetchOrderItemDetails gathers the items'
 * product ids and starts requestItemDetails in viewModelScope.
 */
package bazaar.tech.com.orderhistory

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import b6.AnalyticsTracker

import b8.OrderHistoryRepository

import bazaar.tech.com.orderhistory.model.OrderHistoryDetailModel
import bazaar.tech.com.orderhistory.model.OrderHistoryResponseModel

import e7.LiveData2

import kotlinx.coroutines.launch

import s9.Logger

import z5.AbConfig

import kotlin.math.ceil

class OrderHistoryListViewModel(
    application: Application,
    private val orderHistoryRepository: OrderHistoryRepository,
    private val cartRepository: AnalyticsTracker,
    private val userRepository: AbConfig
) :
    AndroidViewModel(application) {
    private val logger = Logger("OrderHistoryListViewModel")

    val orderHistoryResult = MutableLiveData<OrderHistoryResponseModel>()
    val orderHistoryList = ArrayList<OrderHistoryResponseModel.OrderHistoryModel>()
    val pendingOrderHistoryResult = MutableLiveData<OrderHistoryResponseModel>()
    val pendingOrderHistoryList = ArrayList<OrderHistoryResponseModel.OrderHistoryModel>()
    /**
     * Both lateinit properties throw UninitializedPropertyAccessException if read before they are
     * assigned.
     */
    lateinit var selectedOrderHistory : LiveData2<OrderHistoryResponseModel.OrderHistoryModel>
    lateinit var orderItems : MutableLiveData<List<OrderHistoryDetailModel.OrderItem>>
    var totalAmount = 0.0
    var subtotal = 0.0
    var taxAmount : Double = 0.0
    /**
     * Set this before calling applyOrderTotals, which reads it.
     */
    var discountPercent = 0.0
    var isRefreshing = false

    companion object {
        /**
         * Example: totalAmount 200.0, subtotal 180.0 and discountPercent 5 give 200+ceil(10.0)=210
         * and 180+ceil(9.0)=189, so taxAmount is 189-210=-21.0.
         */
        fun applyOrderTotals(
            orderHistoryListViewModel: OrderHistoryListViewModel,
            data: OrderHistoryDetailModel?
        ) {
            orderHistoryListViewModel.apply {
                // A null detail model resets both amounts to 0.0, which leaves the added amounts
                // and taxAmount at 0.
                totalAmount = data?.totalAmount ?: 0.0
                subtotal = data?.subtotal ?: 0.0
                totalAmount += percentageAmount(orderHistoryListViewModel.discountPercent, totalAmount)
                subtotal += percentageAmount(orderHistoryListViewModel.discountPercent, subtotal)
                // taxAmount is worked out from the adjusted values, so it must come after both
                // additions.
                taxAmount = subtotal - totalAmount
            }
        }

        private fun percentageAmount(percent: Double, amount: Double): Int {
            // Rounds up to a whole Int, so 5% of 101.0 (5.05) becomes 6. toInt clamps values
            // beyond the Int range.
            return ceil((percent / 100) * amount).toInt()
        }

        fun fetchOrderItemDetails(
            orderHistoryListViewModel: OrderHistoryListViewModel,
            orderItems: List<OrderHistoryDetailModel.OrderItem>
        ) {
            // Items with a null productId are left out, so ids can be shorter than orderItems and
            // their indexes may not match.
            val ids = ArrayList<String>()
            orderItems.forEach {
                it.productId?.let { id ->
                    ids.add(id)
                }
            }
            // The full item list goes along with the ids so the results can be matched back to the
            // items.
            orderHistoryListViewModel.viewModelScope.launch {
                requestItemDetails(ids, orderHistoryListViewModel, orderItems)
            }
        }
    }
}
