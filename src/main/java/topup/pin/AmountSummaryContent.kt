/*
 * Composable content that shows an amount summary. The validator's amount, formatted, is shown as
 * the gateway fee, and the total adds that amount to the current wallet's available balance.
 */
package topup.pin

import androidx.compose.runtime.Composable
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel

internal class AmountSummaryContent(
    private val amount: String, private val state: TopUpPinValidator,
    private val sharedViewModel: TopUpSharedViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AmountSummaryView(
            requestAmount = formatRequestAmount(amount),
            paymentGatewayFee = formatAmount(state.amount.value.toString()),
            total = formatCurrency(
                state.amount.value.toString().toDouble() +
                    (sharedViewModel.coinProvider.currentWallet()?.availableBalance ?: 0.0)
            )
        )
    }
}
