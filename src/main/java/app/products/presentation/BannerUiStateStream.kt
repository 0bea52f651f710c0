/*
 * Builds the banner products screen state from the product ids and banner source, returning the
 * initial state while either is null.
 */
package app.products.presentation

import app.network.Action
import app.network.ActionWithArgs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import scope.ViewModelScopes
import source.ProductSource

class BannerUiStateStream(private val viewModel: BannerProductsViewModel) {

    operator fun invoke(
        productIds: List<String>?,
        banner: ProductSource?
    ): ProductsState = if (productIds == null || banner == null) {
        ProductsState.InitialProductsState
    } else {
        // Each call starts a coroutine that forwards every paging value from loadProducts to
        // loadEventHandler, dropping a value still being handled when a newer one arrives.
        ViewModelScopes.scopeFor(viewModel.scopeHolder).launch {
            viewModel.loadProducts(banner, productIds).collectLatest { pagingData ->
                viewModel.loadEventHandler.emit(pagingData)
            }
        }
        // loadProducts is called again here, so the state holds its own flow rather than the one
        // collected above.
        ProductsState.ProductListState(
            products = viewModel.loadProducts(banner, productIds),
            offerIdAvailabilityBannerModel = Action(GetAvailabilityUseCase(viewModel), 0),
            onRefresh = ActionWithArgs(SetOfferId(viewModel), 0)
        )
    }
}
