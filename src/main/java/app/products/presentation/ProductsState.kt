/*
 * Products screen state: Initial before any input, then ProductState holding the paged product
 * flow and callbacks for empty-page logging and scrolling.
 */
package app.products.presentation

import androidx.paging.PagingData
import app.network.Action
import app.network.ActionWithArgs
import app.product.model.ProductModel
import kotlinx.coroutines.flow.Flow

sealed interface ProductsState {
  data object Initial : ProductsState
  data class ProductState(
    val products: Flow<PagingData<ProductModel>>,
    val logProductsPageEmptyEvent: Action,
    val onScrollEvent: ActionWithArgs,
  ) : ProductsState
}
