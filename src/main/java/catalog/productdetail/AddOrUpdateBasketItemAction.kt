package catalog.productdetail

import app.basket.BasketItemParams

/**
 * Adds or updates the basket item.
 * No-op when state is not [ProductDetailState.Success]; removes the item when the new quantity is not positive.
 *
 * @param action "INCREASE" (in any case) increases the quantity, anything else decreases it
 * @param quantity delta to add/subtract from current cart quantity
 */
internal suspend fun addOrUpdateBasketItem(
    viewModel: ProductDetailsViewModel,
    action: String,
    quantity: Int
) {
    val state = viewModel.uiState.value as? ProductDetailState.Success ?: return
    val currentProduct = state.productModel

    // Increase is capped by both stock and orderSkuCap; a negative cap means no cap. Example: cart
    // 3, delta 5, stock 10, cap 6 gives 6.
    val newQuantity = if (action.equals("INCREASE", ignoreCase = true)) {
        minOf(
            currentProduct.cartQuantity + quantity,
            minOf(
                currentProduct.availableStock,
                if (currentProduct.orderSkuCap >= 0) {
                    currentProduct.orderSkuCap.toLong()
                } else {
                    currentProduct.availableStock
                }
            ).toInt()
        )
    } else {
        // Decrease never goes below zero, so an over-large delta removes the item.
        maxOf(0, currentProduct.cartQuantity - quantity)
    }

    // Zero also results when stock or cap is zero on increase, which removes the item instead of
    // adding it.
    if (newQuantity <= 0) {
        viewModel.removeFromBasketUseCase.lookupBundle(currentProduct.variantId)
    } else {
        val params = BasketItemParams(
            model = currentProduct,
            quantity = newQuantity,
            source = "ProductDetails",
            quickAddButtonState = action,
            isSlabSelected = false
        )
        viewModel.addToBasketUseCase.addOrUpdateItem(params)
    }
}
