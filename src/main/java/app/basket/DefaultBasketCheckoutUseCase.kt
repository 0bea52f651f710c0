/*
 * Derives a live checkout status by combining four flows: basket products, basket bundles, basket
 * pricing and the current user. Nothing is emitted until every flow has produced a value; after
 * that, any new value from one flow re-evaluates the status with the latest values of the others.
 */
package app.basket

import app.api.SessionStore
import app.basket.model.BasketPricing
import app.basket.repository.BasketRepository
import app.deeplink.model.User
import com.tech.bazaar.shared.catalog.basket.domain.BasketBundle
import com.tech.bazaar.shared.catalog.basket.domain.BasketProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class DefaultBasketCheckoutUseCase(
    private val productFlow: BasketFlowProvider,
    private val userFlow: SessionStore,
    private val basketRepository: BasketRepository
) : CheckoutFlowSource {

    override fun invoke(): Flow<CheckoutStatus> {

        return combine(
                basketRepository.getBasketStatus(),
                basketRepository.getBasketBundlesFlow(),
                productFlow(),
                userFlow.onEvent()
        ) { basketProducts: List<BasketProduct>, basketBundle: List<BasketBundle>, basketPricing: BasketPricing, user: User ->
            val partiallyAvailable =
                basketProducts.any { it.isOutOfStock || it.isPartiallyAvailable }
            val partiallyBundle = basketBundle.any { it.isOutOfStock() || it.isPartiallyAvailable() }

            println("user status changed: ${user.getUserType()}")
            // The basket is invalid when any product or bundle is out of stock or partly
            // available, or when the total price is zero or less; for example, a basket with every
            // item in stock and a total of 0.0 still gives INVALID.
            CheckoutStatus(
                userStatus = user.getUserType(),
                basketStatus = if (partiallyAvailable || partiallyBundle || basketPricing.totalPrice <= 0.0) CheckoutValidity.INVALID else CheckoutValidity.VALID
            )
        }
    }
}
