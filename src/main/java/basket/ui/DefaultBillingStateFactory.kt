/*
 * Decides whether the proceed-to-billing button is enabled and what it says, from order limits,
 * the basket total and the account and basket status. It always attaches a navigation event to the
 * billing destination carrying the given arguments, whatever the outcome.
 */
package basket.ui

import account.status.AccountStatus
import app.basket.CheckoutStatus
import app.basket.CheckoutValidity
import app.basket.model.BasketPricing
import app.config.OrderConfiguration
import app.network.Action
import formatting.formatPrice

class DefaultBillingStateFactory : BillingStateFactory {
    override fun create(
        orderConfig: OrderConfiguration,
        basketPricing: BasketPricing,
        checkoutStatus: CheckoutStatus,
        bundle: HashMap<String, Any?>,
        activityDispatcher: () -> Unit
    ): ProceedToBillingUiState {
        val minOrder = orderConfig.minOrderValue
        val total = basketPricing.totalPrice
        // Strictly greater: with a minimum of 200, a total of exactly 200 counts as not reached.
        val minOrderReached = total > minOrder
        val maxOrder = orderConfig.maxOrderValue
        // A maximum of zero or less means no upper limit.
        val maxReached = maxOrder > 0 && total > maxOrder
        val maxOrderString = if (maxOrder > 0) formatPrice(maxOrder) else ""
        val userStatus: AccountStatus = checkoutStatus.userStatus
        val authenticated =
            userStatus == AccountStatus.ACTIVE || userStatus == AccountStatus.PENDING
        // Guests pass the validity and minimum checks; ACTIVE or PENDING accounts need a VALID
        // basket and the minimum; any other status is blocked; exceeding the maximum blocks
        // everyone.
        val canCheckout =
            ((authenticated && checkoutStatus.basketStatus == CheckoutValidity.VALID) ||
                userStatus == AccountStatus.GUEST) &&
                (minOrderReached || userStatus == AccountStatus.GUEST) &&
                !maxReached
        val guest = userStatus == AccountStatus.GUEST
        // Checks run in order, so the maximum-limit text wins over every other message.
        val billingButtonText =
            if (maxReached) "Maximum order limit is Rs. $maxOrderString"
            else if (guest) "Log in / Create account"
            else if (!minOrderReached) "Add More Items to Checkout"
            else if ((authenticated && checkoutStatus.basketStatus == CheckoutValidity.VALID) || guest)
                if (authenticated) "Checkout" else "Verify your profile"
            else "Update cart"

        val navDestination = NavEvent(BasketNavigationState(navDestination = NavDestination(destination = BasketAction.MoveToBilling, destinationArgs = bundle)))
        return ProceedToBillingUiState(
            canProceedToBilling = canCheckout,
            billingButtonText,
            Action(activityDispatcher),
            navigateDestination = navDestination,
        )
    }
}
