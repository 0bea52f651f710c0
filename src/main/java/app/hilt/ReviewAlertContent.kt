/*
 * Renders the billing action button from the proceed-to-billing state, using its text, its enabled
 * flag and its action handler.
 */
package app.hilt

import androidx.compose.runtime.Composable
import app.checkout.ActionButton
import basket.ui.ProceedToBillingUiState

@Composable
fun ReviewAlertContent(reviewAlert: ProceedToBillingUiState) {
    val alert = reviewAlert
    ActionButton(
        buttonText = alert.billingButtonText,
        enabled = alert.canProceedToBilling,
        onAction = alert.onAction.invoke,
    )
}
