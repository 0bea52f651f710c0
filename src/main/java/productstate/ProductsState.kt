/*
 * The three states a product list can be in, matched with an exhaustive when.
 */
package productstate

import app.product.model.ProductModel

/**
 * The search results' products as the search view model mirrors them from its paging events:
 * loading before the first event, then empty or the items.
 */
sealed interface ProductsState {
    /**
     * Data objects give the two states without items a stable equals and a readable toString.
     */
    data object LoadingProductsState : ProductsState
    data object EmptyProductsState : ProductsState
    data class SuccessProductsState(val items: List<ProductModel>) : ProductsState
}
