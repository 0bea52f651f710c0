/*
 * Declares the Koin module that wires together order history, order details, order cancellation,
 * delivery-date display and order ratings. Nearly every entry is a factory, so each injection gets
 * a new instance, and Koin fills its constructor arguments by resolving each parameter's type
 * through get(). Only the rating repository and the local rating data source are singles, shared
 * for the container's lifetime. Lookups happen lazily, so entries may be listed in any order, but
 * every type that a get() asks for must be bound in the container or creation fails at runtime.
 */
package app.di

import analytics4.CancelOrderEvents
import analytics4.CancelOrderTracker
import analytics4.OrderDetailsEvents
import analytics4.OrderDetailsTracker
import analytics4.OrderHistoryEvents
import analytics4.OrderHistoryTracker
import app.order.data.OrderRepository
import app.order.remote.OrderApi
import app.order.remote.OrderRemoteApi
import app.order.ui.HelplineBottomSheetViewModel
import app.order.ui.OrderDetailsViewModel
import app.order.ui.OrderHistoryListViewModel
import app.product.DefaultProductGateway
import app.product.ProductGateway
import app.product2.DefaultProductImageRepository
import app.product2.ProductsByIdsFetcher
import app.rating.remote.OrderRatingDataSource
import app.rating.remote.OrderRatingRemoteDataSource
import com.tech.bazaar.shared.order.data.DefaultOrderRepository
import network.connectivity.ConnectivityStore
import order.detail.DateFormatter
import order.detail.DateTimeHelper
import order.detail.DefaultGetDeliveryDateUseCase
import order.detail.DefaultGetOrderCancellationConfigUseCase
import order.detail.DefaultGetOrderHistoryUseCase
import order.detail.DefaultOrderDataSource
import order.detail.DeliveryDateFormatter
import order.detail.DeliveryTimeSource
import order.detail.OrderDataSource
import order.detail.OrderDetailLoader
import order.detail.OrderDetailsLoader
import order.detail.OrderSubmitter
import order.detail.DefaultOrderHistoryProvider
import order.detail.OrderHistoryFetcher
import order.detail.OrderHistorySource
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import orderrating.FeedbackViewModel
import orderrating.di.LastOrderRatingStatusDefinition
import orderrating.di.OrderRatingLocalDefinition
import app.rating.LastOrderRatingStatusUseCase
import app.rating.local.OrderRatingLocalDataSource
import app.rating.order.OrderRatingRepository
import app.rating.order.OrderRatingRepositoryImpl
import bazaar.tech.com.categories.viewmodel.ItemViewModel

/**
 * The orders' definitions (the program's module body, app/bundle2/DataLayerModule, names factories
 * that are in no file; rating/defaults' Unused providers hold the repository's and the history view
 * model's): the order API on the "bff" client, the repository, the order history's use cases, its
 * analytics and its view model; the delivery date and its text; the order details' loader (with the
 * product images), view model and helpline sheet (cancellation window, cancel call); the order
 * ratings' data source and the feedback sheet's view model (app/bundle2/MultiLambda kind 1, whose
 * definitions are in no file).
 */
val orderModule: Module = module {
    // The ConnectivityStore is looked up under the named("bff") qualifier, so only a binding
    // registered with that exact name satisfies it. An unqualified ConnectivityStore does not
    // match, and the lookup fails when the API is first requested.
    factory<OrderApi> { OrderRemoteApi(get<ConnectivityStore>(named("bff"))) }
    factory<OrderRepository> { DefaultOrderRepository(get(), get()) }
    factory<OrderHistoryFetcher> { DefaultOrderHistoryProvider(get()) }
    factory<OrderHistorySource> { DefaultGetOrderHistoryUseCase(get()) }
    factory<OrderHistoryEvents> { OrderHistoryTracker(get()) }
    factory { OrderHistoryListViewModel(get(), get(), get()) }
    // The delivery date of the selected address, and its text (the home header's address, AddressInfoViewModel).
    factory<DeliveryTimeSource> { DefaultGetDeliveryDateUseCase(get(), get()) }
    // DateTimeHelper is constructed directly instead of injected, so every formatter gets its own
    // helper, and the container cannot supply a replacement.
    factory<DateFormatter> { DeliveryDateFormatter(DateTimeHelper()) }
    // The type is inferred from the constructor parameter and resolved under the same "bff"
    // qualifier used by the order API and the rating data source.
    factory<ProductGateway> { DefaultProductGateway(get(named("bff"))) }
    factory<ProductsByIdsFetcher> { DefaultProductImageRepository(get()) }
    factory<OrderDetailsEvents> { OrderDetailsTracker(get()) }
    // All six dependencies are filled purely by type, so two parameters of the same type would be
    // built from the same definition.
    factory<OrderDetailsLoader> { OrderDetailLoader(get(), get(), get(), get(), get(), get()) }
    factory { OrderDetailsViewModel(get(), get()) }
    factory<OrderDataSource> { DefaultOrderDataSource(get()) }
    factory<OrderSubmitter> { DefaultGetOrderCancellationConfigUseCase(get(), get(), get()) }
    factory<CancelOrderEvents> { CancelOrderTracker(get()) }
    factory { HelplineBottomSheetViewModel(get(), get(), get()) }
    factory<OrderRatingDataSource> { OrderRatingRemoteDataSource(get(named("bff"))) }
    factory { FeedbackViewModel(get(), get(), get(), get()) }
    // The home tab's last-order rating prompt (app/firebase/FirebaseModule's repository singleton,
    // app/bundle2/MultiLambda's use case and store of orders prompted, ItemFragment's view model).
    single<OrderRatingRepository> { OrderRatingRepositoryImpl(get()) }
    // Passing definition = replaces the usual trailing lambda, so the object given must produce a
    // LastOrderRatingStatusUseCase when Koin invokes it with the scope and parameters.
    factory<LastOrderRatingStatusUseCase>(definition = LastOrderRatingStatusDefinition(0))
    // Because this is a single, the local rating data source is built once, and the same instance
    // is handed to every class that injects it.
    single<OrderRatingLocalDataSource>(definition = OrderRatingLocalDefinition(0))
    factory { ItemViewModel(get()) }
}
