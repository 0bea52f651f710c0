package search.presentation

import androidx.paging.PagingData
import app.product.model.ProductModel
import app.products.presentation.ProductsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

// Switches the product state to loading, then passes every emitted page snapshot to the handler.
internal suspend fun SearchViewModel.collectProducts(products: Flow<PagingData<ProductModel>>) {
    // Loading is set before collection starts, so the screen shows loading until the handler
    // receives the first snapshot.
    productsState.update { ProductsState.LoadingProductsState }
    // collectLatest cancels an unfinished handle call when a newer snapshot arrives, so only the
    // latest one completes.
    products.collectLatest {
        loadDataHandler.handle(it)
    }
}
