/*
 * Proceed-to-billing button state; the no-argument constructor gives a disabled, blank button with
 * a no-op action and no navigation.
 */
package basket.ui

import app.network.Action

data class ProceedToBillingUiState(
    val canProceedToBilling: Boolean,
    val billingButtonText: String,
    val onAction: Action,
    val navigateDestination: NavEvent<BasketNavigationState>?
) {
    constructor() : this(
        false,
        "",
        Action {},
        null,
    )
}
