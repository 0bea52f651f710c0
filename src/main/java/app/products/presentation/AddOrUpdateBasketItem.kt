/*
 * Applies a basket counter tap to the bundle shown in BundleDetailsViewModel. Increases add the
 * bundle at a stock-capped quantity and report it to basketUpdater. Decreases re-add the bundle at
 * the lower quantity, or hand its id to removeFromBasketUseCase once the quantity reaches zero. It
 * reads the current bundle from the view model's uiState.
 */
package app.products.presentation

import app.basket.BasketBundleParams
import util.orZero

class AddOrUpdateBasketItem(
    private val viewModel: BundleDetailsViewModel,
    private val action: String,
    private val quantity: Int
) {
    suspend operator fun invoke() {
        // Precondition: uiState must already hold Success, because under Loading this cast throws.
        val currentState = viewModel.uiState.value as BundleDetailsUiState.Success
        // Any action other than "INCREASE" (in any case; the counter sends "increase") is a decrease.
        val isIncrementAction = action.equals("INCREASE", ignoreCase = true)

        // Check quantity limits for increase actions
        if (isIncrementAction) {
            val currentQuantity = currentState.bundleModel.quantity.orZero()
            // Caps the sum at available stock: a quantity of 3 plus 2 with stock 4 gives 4.
            val targetQuantity = minOf(
                currentQuantity + quantity,
                currentState.bundleModel.availableStock.toInt()
            )

            val isStockAvailable = !currentState.bundleModel.isStockedLimitReached()
            if (isStockAvailable) {
                viewModel.basketUpdater.onBundleAddedToCart(
                    targetQuantity,
                    bundleModel = currentState.bundleModel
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
                currentState.bundleModel.quantity.orZero() - quantity
            )

            // Example: a quantity of 1 minus 2 clamps to 0, so the bundle id goes to
            // removeFromBasketUseCase instead.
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
