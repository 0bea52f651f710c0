package app.products.presentation

import app.basket.BasketBundleParams
import util.QuantityUtils

class AddOrUpdateBasketItem(
    private val viewModel: BundleDetailsViewModel,
    private val action: String,
    private val quantity: Int
) {
    suspend operator fun invoke() {
        // The cast throws unless the state is Success, so this must only run once a bundle has
        // loaded.
        val currentState = viewModel.uiState.value as BundleDetailsUiState.Success
        // Any action string other than "INCREASE" is treated as a decrease.
        val isIncrementAction = action == "INCREASE"

        // Check quantity limits for increase actions
        if (isIncrementAction) {
            val currentQuantity = QuantityUtils.toInt(currentState.bundleModel.quantity)
            // The target is capped at available stock; for example, quantity 3 plus 4 with stock 5
            // gives 5.
            val targetQuantity = minOf(
                currentQuantity + quantity,
                currentState.bundleModel.availableStock.toInt()
            )

            // Nothing is added or reported when the stock limit is already reached.
            val isStockAvailable = !currentState.bundleModel.isStockedLimitReached()
            if (isStockAvailable) {
                viewModel.basketUpdater.onBundleAddedToCart(
                    targetQuantity,
                    productModel = currentState.bundleModel
                )

                val params = BasketBundleParams(
                    quantity = targetQuantity,
                    currentState.bundleModel
                )

                viewModel.addToBasketUseCase.addBundle(params)
            }
        } else {
            // Handle decrease actions
            val newQuantity = maxOf(
                0,
                QuantityUtils.toInt(currentState.bundleModel.quantity) - quantity
            )

            // A zero quantity removes the bundle by id instead of sending a zero-quantity update.
            if (newQuantity > 0) {
                val params = BasketBundleParams(
                    quantity = newQuantity,
                    currentState.bundleModel
                )
                viewModel.addToBasketUseCase.addBundle(params)
            } else {
                viewModel.removeFromBasketUseCase.lookupProduct(id = currentState.bundleModel.id)
            }

        }
    }
}
