package app.products.presentation

import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.products.presentation.BrandItem
import accountsettings.ui.BrandEventAction
import app.tracking.BrandEventTracker
import app.datastore.ProductSource
import app.product.model.ProductModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Maps one request into a screen state; the view model calls it for every combined emission of
 * requestState and brandIdState.
 */
class UiStateStream(private val viewModel: ProductsByBrandViewModel) {
    suspend operator fun invoke(state: BrandItem, catalogSourceAction: String): ProductScreenState {
        // An empty id means no brand has been chosen yet, so nothing is loaded and no paging flow
        // is built.
        if (state.id.isEmpty()) return InitialProductScreenState

        // 1️⃣ Background load of items; the previous brand's load is cancelled. The view model
        // makes a new UiStateStream for each emission, so the load is kept on the view model under
        // one key: adding the next one closes, i.e. cancels, the previous one.
        val loadJob = viewModel.viewModelScope.launch {
            // Builds its own cached paging flow, separate from the one returned below, and
            // collects it into contentState until the next brand is loaded or viewModelScope ends.
            ProductsByBrandLoader(viewModel).load(state, catalogSourceAction)
        }
        viewModel.addCloseable("UiStateStream.load", AutoCloseable { loadJob.cancel() })

        // 2️⃣ Build the paging flow and products
        val pagingFlow = viewModel
            .repository
            .getBrandsPaged(ProductSource.BRAND, state.id, catalogSourceAction)
            .cachedIn(viewModel.viewModelScope)

        // This flow is what LoadedProductState exposes; it shares the cached paging stream built
        // just above.
        val products = viewModel
            .productService
            .toFlow(pagingFlow)

        // 3️⃣ Wire up callbacks in the LoadedProductState
        return LoadedProductState(
            products = products,
            state = state,
            onBrandChanged = { viewModel.requestState.value = it },
            onCategoryChanged = { viewModel.brandIdState.value = it },
            onEmptyResult = {
                BrandEventTracker.onAction(BrandEventAction.LogEmptyBrand)
            },
            onScrollToTop = { viewModel.requestState.value = state },
        )
    }

    // ── Separate collector ──────────────────────────────────────────────
    private class ProductsByBrandCollector(private val viewModel: ProductsByBrandViewModel) {
        /**
         * collectLatest drops the previous PagingData when a new one arrives, so the presenter
         * only tracks the latest generation.
         */
        suspend fun collect(products: Flow<PagingData<ProductModel>>) {
            // Hands each new paging generation to the view model's presenter
            products.collectLatest { pagingData ->
                viewModel.loadDataHandler.collectFrom(pagingData)
            }
        }
    }

    // ── Separate loader ─────────────────────────────────────────────────
    private class ProductsByBrandLoader(private val viewModel: ProductsByBrandViewModel) {
        /**
         * Suspends for as long as the paging flow keeps emitting, which is why it runs inside
         * launch.
         */
        suspend fun load(state: BrandItem, catalogSourceAction: String) {
            val pagingFlow = viewModel
                .repository
                .getBrandsPaged(ProductSource.BRAND, state.id, catalogSourceAction)
                .cachedIn(viewModel.viewModelScope)

            val products = viewModel
                .productService
                .toFlow(pagingFlow)

            ProductsByBrandCollector(viewModel).collect(products)
        }
    }
}
