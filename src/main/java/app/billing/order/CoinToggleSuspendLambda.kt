/*
 * Reads the coin toggle from a nullable checkout state; a null state yields false.
 */
package app.billing.order

import app.defaults.CheckoutState

class CoinToggleSuspendLambda : suspend (CheckoutState?) -> Boolean {
    override suspend fun invoke(coinToggleState: CheckoutState?): Boolean {
        return coinToggleState?.let { it.coinToggle } ?: false
    }
}
