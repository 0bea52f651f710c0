/*
 * Fills the credit section's available limit from the wallet state: it uses availableLimit when
 * the wallet is in SuccessState and 0.0 otherwise, then returns a copy with everything else
 * unchanged.
 */
package app.billing.state

import app.wallet.WalletState

class BillingStateMapper(private val viewModel: BillingViewModel) {
    suspend fun map(
        contentState: BillingUiState.Success,
        walletState: WalletState
    ): BillingUiState.Success {

        val newCreditState = contentState.orderSummaryState.creditState.copy(
            availableLimit = if (walletState is WalletState.SuccessState) walletState.availableLimit else 0.0
        )

        return contentState.copy(
            orderSummaryState = contentState.orderSummaryState.copy(
                creditState = newCreditState
            )
        )

    }
}
