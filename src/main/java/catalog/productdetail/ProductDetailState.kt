package catalog.productdetail

import app.product.model.ProductModel

/**
 * Product details UI state.
 * [ProductDetailState.Success] contains the product and the basket total item count.
 * isPercentageDiscount is true when the remote config discount type is "percentage_discount".
 */
internal sealed interface ProductDetailState {
    /**
     * Initial value of the ViewModel state before the product flow emits.
     */
    data object Loading : ProductDetailState
    data class Success(
        val productModel: ProductModel,
        val basketTotalItems: Int,
        val isPercentageDiscount: Boolean
    ) : ProductDetailState

    /**
     * Emitted when the repository yields a null product; the message defaults to a fixed text.
     */
    data class Error(
        val message: String = "Item was not found"
    ) : ProductDetailState
}
