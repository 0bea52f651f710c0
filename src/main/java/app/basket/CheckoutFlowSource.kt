/*
 * Declares an invokable source that streams the checkout status for the user and the basket.
 */
package app.basket

import kotlinx.coroutines.flow.Flow

interface CheckoutFlowSource {
    operator fun invoke(): Flow<CheckoutStatus>
}
