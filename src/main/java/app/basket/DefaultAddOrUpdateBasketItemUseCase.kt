/*
 * Prepares a copy of the product carrying the requested quantity, promo price and search filter,
 * stores it in the basket through the repository, and then reports the add to analytics. The
 * analytics call runs only after the repository call returns, so if storing throws, nothing is
 * reported.
 */
package app.basket

import app.analytics4.ProductAnalyticsListener
import app.basket.repository.BasketRepository
import basket.analytics.BasketAnalytics

class DefaultAddOrUpdateBasketItemUseCase(
    private val basketRepository: BasketRepository,
    private val basketNotifier: BasketAnalytics,
) : AddOrUpdateBasketItemUseCase {
    override suspend fun addOrUpdateItem(params: BasketItemParams) {
        // Changes are made on the result of copy() rather than on params.model itself.
        val modelCopy = params.model.copy()
        val quantity = params.quantity
        modelCopy.cartQuantity = quantity
        var discountedPrice = 0.0
        // cartQuantity must already be set here, because the applicable promo is looked up by it;
        // for example, an actual price of 100 and a promo discount of 15 give 85, while no
        // matching promo leaves 0.0.
        if (modelCopy.isVolumetricPromo()) {
            val applicablePromo = modelCopy.getApplicablePromo(modelCopy.cartQuantity)
            if (applicablePromo != null) {
                discountedPrice = modelCopy.actualPrice - applicablePromo.discount
            }
            modelCopy.discountedPrice = discountedPrice
        }
        modelCopy.privateQuantity = quantity
        modelCopy.searchFilterCategory = params.searchFilter
        basketRepository.addProductToBasket(modelCopy, quantity)
        ProductAnalyticsListener.ProductAnalyticsListenerDefaults.onProductAddedToCartDefaults(
            basketNotifier,
            quantity,
            modelCopy,
            params.position,
            params.source,
            params.quickAddButtonState,
            params.isSlabSelected,
            params.searchFilter
        )
    }
}
