/*
 * Builds two streams for the order history: transitOrders, started at construction and held in
 * viewModelScope, and pagingDataFlow, whose pages are cached in that scope too. Both map each
 * order to a row whose Action wraps an OrderClickHandler for this view model and that order.
 */
package app.order.ui

import analytics4.OrderHistoryEvents
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.api.ApiResult
import app.network.Action
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import order.detail.OrderHistoryFetcher
import order.detail.OrderHistorySource

/**
 * The order history screen's state: the orders in transit (one fetch) above the past orders (paged).
 * Each row's click is logged with its order's id and number.
 */
class OrderHistoryListViewModel(
    orderHistoryFetcher: OrderHistoryFetcher,
    orderHistorySource: OrderHistorySource,
    val navigator: OrderHistoryEvents
) : ViewModel() {

    /**
     * SharingStarted.Eagerly starts collection at once, so LoadingState lasts only until the first
     * result; an empty success is logged separately from a non-empty one.
     */
    val transitOrders: StateFlow<LoadState> = orderHistoryFetcher()
        .map { result ->
            when (result) {
                is ApiResult.Success -> {
                    if (result.data.isEmpty()) navigator.logEmptyOrderHistory() else navigator.logOrderHistorySuccess()
                    LoadState.SuccessState(result.data.map { it.toOrderItemViewState(Action(OrderClickHandler(this, it))) })
                }
                is ApiResult.Error -> {
                    // When the error carries no exception, a null message is logged.
                    navigator.logNetworkException(result.exception?.message)
                    LoadState.ErrorState
                }
            }
        }
        .onStart(TransitOrderStreamAction())
        .catch(TransitOrderErrorHandler(this))
        .stateIn(viewModelScope, SharingStarted.Eagerly, LoadState.LoadingState)

    /**
     * cachedIn keeps the loaded pages across collectors, so a collector that comes back after a
     * recreation gets them without a reload.
     */
    val pagingDataFlow: Flow<PagingData<OrderItemViewState>> = orderHistorySource(Unit)
        .map { page -> page.map { it.toOrderItemViewState(Action(OrderClickHandler(this, it))) } }
        .cachedIn(viewModelScope)
}
