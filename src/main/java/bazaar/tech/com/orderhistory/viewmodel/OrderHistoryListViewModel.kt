/*
 * Exposes order history to a screen as two StateFlows: a plain list built from the fetcher's
 * result stream, and a paged stream from the repository. Each source is wrapped in a hand-written
 * Flow whose collect passes every upstream value to a matching FlowCollector. That collector maps
 * orders to list items through OrderItemFactory and attaches a listener that logs order clicks.
 * Only the plain list path records success, empty and failure events. Both flows use
 * SharingStarted.Eagerly in viewModelScope, so collection starts when the view model is built and
 * stops when its scope is cancelled.
 */
package bazaar.tech.com.orderhistory.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import bazaar.tech.com.orderhistory.model.OrderHistoryResponseModel.OrderHistoryModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import orderfetch.OrderHistoryFetcher
import network.ApiHolder
import api.OrderHistoryApi
import repository.OrderHistoryRepository
import listitem.OrderHistoryListItem
import listitem.OrderItemFactory
import result.OrderHistoryApiResult
import analytics.AnalyticsHolder
import click.ClickListener

class OrderHistoryListViewModel(
    apiServiceHolder: ApiHolder,
    pastOrderRepository: OrderHistoryRepository,
    analyticsEventTracker: AnalyticsHolder
) :
    ViewModel() {

    /**
     * Starts as an empty list. A failed or empty result also sets an empty list, so this value
     * alone cannot tell "not loaded yet" from "nothing found" or "failed".
     */
    val orderHistory: StateFlow<List<OrderHistoryListItem>> =
        OrderHistoryFetcher((apiServiceHolder.apiService as OrderHistoryApi))
            .run {
                // Inside run, this is the fetcher, used as the upstream flow of results.
                OrderHistoryFlowMapper(this, analyticsEventTracker)
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * cachedIn comes before stateIn so loaded pages are kept in viewModelScope. A UI that collects
     * again reuses those pages rather than starting a fresh load.
     */
    val pastOrdersPagingData: StateFlow<PagingData<OrderHistoryListItem>> =
        pastOrderRepository.pastOrders(Unit)
            .run {
                PagingDataFlow(this, analyticsEventTracker)
            }
            .cachedIn(viewModelScope)
            .stateIn(
                viewModelScope, SharingStarted.Eagerly, PagingData.empty()
            )

    // Tracks the outcome of each fetch and maps the orders to list items.
    private class OrderHistoryFlowMapper(
        private val upstream: Flow<OrderHistoryApiResult>,
        private val eventTracker: AnalyticsHolder
    ) : Flow<List<OrderHistoryListItem>> {
        override suspend fun collect(collector: FlowCollector<List<OrderHistoryListItem>>) {
            upstream.collect(OrderHistoryEmitter(collector, eventTracker))
        }
    }

    private class OrderHistoryEmitter(
        private val downstream: FlowCollector<List<OrderHistoryListItem>>,
        private val eventTracker: AnalyticsHolder
    ) : FlowCollector<OrderHistoryApiResult> {
        /**
         * A Success with at least one order is tracked and emitted as mapped items. A Success with
         * no orders makes takeIf return null, so it logs both the success and the empty event,
         * then emits an empty list.
         */
        override suspend fun emit(value: OrderHistoryApiResult) {
            eventTracker.tracker.run {
                when (value) {
                    is OrderHistoryApiResult.Success -> {
                        track("order_history_success", hashMapOf())
                        value.data
                            .takeIf { it.isNotEmpty() }
                            ?.map {
                                // The listener logs an order id and title to analytics, passing
                                // nulls on as empty strings.
                                OrderItemFactory.create(it, ClickListener {
                                    AnalyticsHolder.logOrderClick(
                                        eventTracker,
                                        it.order.orderId.orEmpty(),
                                        it.order.orderTitle.orEmpty()
                                    )
                                })
                            }
                            ?.run {
                                downstream.emit(this)
                            }
                            ?: run {
                                track("order_history_empty", hashMapOf())
                                downstream.emit(emptyList())
                            }
                    }
                    else -> {
                        // The result's toString text is sent as the ErrorMessage property of the
                        // failure event.
                        value.toString()
                            .let { errorMessage ->
                                track(
                                    "order_history_network_exception",
                                    hashMapOf("ErrorMessage" to errorMessage)
                                )
                            }
                        // Emitting an empty list clears any earlier orders still held in
                        // orderHistory.
                        downstream.emit(emptyList())
                    }
                }
            }
        }
    }

    private class PagingDataFlow(
        private val upstream: Flow<PagingData<OrderHistoryModel>>,
        private val eventTracker: AnalyticsHolder
    ) : Flow<PagingData<OrderHistoryListItem>> {
        override suspend fun collect(collector: FlowCollector<PagingData<OrderHistoryListItem>>) {
            upstream.collect(PagingDataEmitter(collector, eventTracker))
        }
    }

    private class PagingDataEmitter(
        private val downstream: FlowCollector<PagingData<OrderHistoryListItem>>,
        private val eventTracker: AnalyticsHolder
    ) : FlowCollector<PagingData<OrderHistoryModel>> {
        override suspend fun emit(value: PagingData<OrderHistoryModel>) {
            // PagingData.map converts each order only as its page loads, and this path tracks no
            // events.
            value.map {
                OrderItemFactory.create(it, ClickListener {
                    AnalyticsHolder.logOrderClick(
                        eventTracker,
                        it.order.orderId.orEmpty(),
                        it.order.orderTitle.orEmpty()
                    )
                })
            }.run {
                downstream.emit(this)
            }
        }
    }
}
