package app.di

import analytics4.OrderHistoryEvents
import analytics4.OrderHistoryTracker
import app.order.data.OrderRepository
import app.order.remote.OrderApi
import app.order.remote.OrderRemoteApi
import app.order.ui.OrderHistoryListViewModel
import com.tech.bazaar.shared.order.data.DefaultOrderRepository
import network.connectivity.ConnectivityStore
import order.detail.DateFormatter
import order.detail.DateTimeHelper
import order.detail.DefaultGetDeliveryDateUseCase
import order.detail.DefaultGetOrderHistoryUseCase
import order.detail.DeliveryDateFormatter
import order.detail.DeliveryTimeSource
import order.detail.DefaultOrderHistoryProvider
import order.detail.OrderHistoryFetcher
import order.detail.OrderHistorySource
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The orders' definitions (the program's module body, app/bundle2/DataLayerModule, names factories
 * that are in no file; rating/defaults' Unused providers hold the repository's and the history view
 * model's): the order API on the "bff" client, the repository, the order history's use cases, its
 * analytics and its view model; the delivery date and its text.
 */
val orderModule: Module = module {
    factory<OrderApi> { OrderRemoteApi(get<ConnectivityStore>(named("bff"))) }
    factory<OrderRepository> { DefaultOrderRepository(get(), get()) }
    factory<OrderHistoryFetcher> { DefaultOrderHistoryProvider(get()) }
    factory<OrderHistorySource> { DefaultGetOrderHistoryUseCase(get()) }
    factory<OrderHistoryEvents> { OrderHistoryTracker(get()) }
    factory { OrderHistoryListViewModel(get(), get(), get()) }
    // The delivery date of the selected address, and its text (the home header's address, AddressInfoViewModel).
    factory<DeliveryTimeSource> { DefaultGetDeliveryDateUseCase(get(), get()) }
    factory<DateFormatter> { DeliveryDateFormatter(DateTimeHelper()) }
}
