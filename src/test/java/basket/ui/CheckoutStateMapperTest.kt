/*
 * Calls CheckoutStateMapper.buildState with basket items, pricing, checkout status, an order
 * configuration whose minimum order is 200.0, and a click handler, then checks the resulting
 * BasketUiState. Analytics go to a tracker that discards everything, so only the returned state is
 * observed.
 */
package basket.ui

import account.status.AccountStatus
import analytics6.AnalyticsTracker
import app.basket.CheckoutStatus
import app.basket.CheckoutValidity
import app.basket.model.BasketPricing
import app.config.OrderConfiguration
import basket.analytics.BasketAnalyticsTracker
import com.tech.bazaar.shared.catalog.basket.domain.BasketItemsData
import com.tech.bazaar.shared.catalog.basket.domain.BasketProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test

/** The basket screen state built from basket data: empty basket, minimum order, and the billing button's action. */
class CheckoutStateMapperTest {

    private val tracker = object : AnalyticsTracker {
        override fun track(eventName: String, properties: HashMap<String, out Any?>) {}
        override fun trackCarouselShown(properties: HashMap<String, out Any?>) {}
    }
    private val mapper = CheckoutStateMapper(BasketItemsMapper(BasketAnalyticsTracker(tracker)), DefaultBillingStateFactory(), DefaultAlertBarUiStateFactory())
    /**
     * Only the minimum order value differs from the defaults: 150.0 falls below it and 250.0
     * clears it.
     */
    private val config = OrderConfiguration.DEFAULT.copy(minOrderValue = 200.0)
    private val active = CheckoutStatus(AccountStatus.ACTIVE, CheckoutValidity.VALID)

    /**
     * A single in-stock item with no discount, with the same actual and retail price.
     */
    private fun product(price: Double) = BasketProduct(
        id = "p1", title = "Rice", imageUrl = "", discountedPrice = 0.0, actualPrice = price, retailPrice = price,
        quantity = 1, promoId = "", availableStock = 10, variantId = "v1", categoryId = "c1",
        volumeMetricSlab = null, tierGroupId = "", pricingTiers = emptyList(), bundleId = null,
    )

    @Test
    fun emptyBasketGivesEmptyState() {
        val state = mapper.buildState(BasketItemsData(emptyList(), emptyList()), BasketPricing(0.0, 0.0, 0.0), active, config) {}
        // assertSame: an empty basket maps to the one shared EmptyState object.
        assertSame(BasketUiState.EmptyState, state)
    }

    @Test
    fun totalBelowMinimumBlocksCheckoutAndButtonPassesUserStatus() {
        var clickedWith: AccountStatus? = null
        val state = mapper.buildState(
            BasketItemsData(listOf(product(150.0)), emptyList()), BasketPricing(150.0, 150.0, 0.0), active, config,
        ) { clickedWith = it } as BasketUiState.SuccessState

        val billing = state.proceedToBillingUiState
        assertFalse(billing.canProceedToBilling)
        assertEquals("Add More Items to Checkout", billing.billingButtonText)
        // The billing destination carries the 150.0 total in its arguments. Each !! fails the test
        // if that part of the destination is absent.
        assertEquals(150.0, billing.navigateDestination!!.content.navDestination!!.destinationArgs!!["total"])
        assertEquals(1, state.basketItemsUiState.size)
        // Invoking the button's action calls the handler passed to buildState with the account
        // status from the checkout status.
        billing.onAction.invoke()
        assertEquals(AccountStatus.ACTIVE, clickedWith)
    }

    @Test
    fun anInvalidBasketAboveTheMinimumAsksToUpdateTheCartAndBlocksCheckout() {
        val state = mapper.buildState(
            BasketItemsData(listOf(product(250.0)), emptyList()), BasketPricing(250.0, 250.0, 0.0),
            CheckoutStatus(AccountStatus.ACTIVE, CheckoutValidity.INVALID), config,
        ) {} as BasketUiState.SuccessState

        // At 250.0 the minimum is met, but INVALID validity still blocks billing and changes the
        // button text.
        assertEquals("Update cart", state.proceedToBillingUiState.billingButtonText)
        assertFalse(state.proceedToBillingUiState.canProceedToBilling)
    }
}
