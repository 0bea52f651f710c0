package app.basket

import Nq.c0_2
import app.api.SessionStore
import app.basket.model.BasketPricing
import app.basket.repository.BasketRepository
import app.deeplink.model.User
import com.tech.bazaar.shared.catalog.basket.domain.BasketBundle
import com.tech.bazaar.shared.catalog.basket.domain.BasketProduct
import kotlinx.coroutines.flow.Flow

class DefaultBasketCheckoutUseCase(
    private val productFlow: BasketFlowProvider,
    private val userFlow: SessionStore,
    private val basketRepository: BasketRepository
) : CheckoutFlowSource {

    override fun invoke(): c0_2 {

        // Lambda parameters must match the array order: status, bundles, pricing, user.
        return c0_2(
            arrayOf<Flow<*>>(
                basketRepository.getBasketStatus(),
                basketRepository.getBasketBundlesFlow(),
                productFlow(),
                userFlow.getScope()
            )
        ) { basketProducts: List<BasketProduct>, basketBundle: List<BasketBundle>, basketPricing: BasketPricing, user: User ->
            val partiallyAvailable =
                basketProducts.any { it.isOutOfStock() || it.isPartiallyAvailable() }
            // Bundles are checked like products; any unavailable bundle blocks checkout.
            val partiallyBundle = basketBundle.any { it.isOutOfStock() || it.isPartiallyAvailable() }

            println("user status changed: ${user.userType}")
            // A total of zero or less also blocks checkout, e.g. an empty basket priced 0.0.
            CheckoutStatus(
                userStatus = user.userType,
                basketStatus = if (partiallyAvailable || partiallyBundle || basketPricing.totalPrice <= 0.0) CheckoutValidity.INVALID else CheckoutValidity.VALID
            )
        }
    }
}
