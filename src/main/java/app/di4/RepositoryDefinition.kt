/*
 * Koin factory function that builds a CartSummaryViewModel from fourteen dependencies resolved in
 * the calling scope. These are basket sources, the reducer, repositories, order configuration,
 * analytics, a product update listener and a Json instance. ServiceModule registers it with
 * factory, so each lookup yields a new view model.
 */
package app.di4

import basket.analytics.BasketAnalytics
import app.basket.BasketFlowProvider
import app.basket.BasketFlowSource
import app.basket.BasketItemsRepository
import app.basket.BasketItemsUpdateSource
import app.basket.BasketStateSource
import app.basket.BasketSyncSource
import app.basket.BundleModelSource
import app.basket.CheckoutFlowSource
import app.basket.ProductModelSource
import basket.viewmodel.CartSummaryViewModel
import basket.ui.BasketStateReducer
import order.config.OrderConfigurationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import basket.usecase.ProductUpdateListener
import kotlinx.serialization.json.Json

class RepositoryDefinition : (Scope, ParametersHolder) -> CartSummaryViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): CartSummaryViewModel =
        CartSummaryViewModel(
            scope.get<BasketStateReducer>(),
            scope.get<BasketFlowSource>(),
            scope.get<BasketSyncSource>(),
            scope.get<BasketItemsUpdateSource>(),
            scope.get<ProductModelSource>(),
            scope.get<BasketItemsRepository>(),
            scope.get<BasketStateSource>(),
            scope.get<BasketFlowProvider>(),
            scope.get<CheckoutFlowSource>(),
            scope.get<OrderConfigurationUseCase>(),
            scope.get<BasketAnalytics>(),
            scope.get<BundleModelSource>(),
            scope.get<ProductUpdateListener>(),
            scope.get<Json>(),
        )
}
