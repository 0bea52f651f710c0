/*
 * Models the product screen as an initial state or a loaded state holding a paged product flow,
 * the current brand, and callbacks for brand and category changes, empty pages and scrolling.
 */
package app.products.presentation

import androidx.paging.PagingData
import app.network.Action
import app.network.ActionWithArgs
import app.product.model.ProductModel
import kotlinx.coroutines.flow.Flow

sealed interface ProductScreenState {
    data object InitialProductScreenState : ProductScreenState {
        override fun toString(): String {
            return "Initial"
        }
    }

    data class ProductState(
        val products: Flow<PagingData<ProductModel>>,
        val brand: BrandItem,
        val onBrandChanged: ActionWithArgs,
        val onCategoryChanged: ActionWithArgs,
        val logProductsPageEmptyEvent: Action,
        val onScrollEvent: ActionWithArgs,
    ) : ProductScreenState

}
