/*
 * Applies a quick-add press to one product. INCREASE adds one to its cart quantity and any other
 * action removes one; the result goes either to the add-or-update use case or to clearing the
 * product's variant from the basket.
 */
package recommendation2

import app.basket.BasketItemParams
import app.product.model.ProductModel
import util.orZero
import kotlin.math.max

internal class HandleQuickAddCoroutine(
    private val action: String,
    private val product: ProductModel,
    private val viewModel: RecommendationViewModel,
) {
    suspend operator fun invoke() {
        val isIncrease = action == "INCREASE"
        // Example: cartQuantity 1 with DECREASE gives max(0, 0) = 0, so the clear branch runs.
        val quantity =
            if (isIncrease) product.cartQuantity + 1 else max(
                0,
                product.cartQuantity.orZero() - 1
            )
        // Zero takes the product's item out of the basket instead of calling the add use case.
        if (quantity > 0) {
            viewModel.addToCartUseCase.addOrUpdateItem(
                BasketItemParams(
                    product,
                    quantity,
                    "QuickAddButton",
                    action,
                    false,
                    100,
                )
            )
        } else viewModel.cartRepository.clearItemsFor(product.variantId)
    }
}
