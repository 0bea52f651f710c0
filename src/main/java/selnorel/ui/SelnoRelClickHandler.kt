/*
 * Click action that logs the done click with the biller's category, name and available coins, then
 * starts a bill inquiry for the biller id and the consumer number entered.
 */
package selnorel.ui

import androidx.compose.runtime.MutableState
import com.tech.bazaar.billpayment.domain.entity.billproviders.TalvaVelDetail
import com.tech.bazaar.billpayment.ui.base.BillPaymentSharedViewModel
import com.tech.bazaar.billpayment.ui.selnoRel.viewmodel.SelnoRelViewModel

internal class SelnoRelClickHandler(
    private val viewModel: SelnoRelViewModel,
    private val detail: TalvaVelDetail?,
    private val sharedViewModel: BillPaymentSharedViewModel,
    private val consumerNumberState: MutableState<String>,
) : () -> Unit {

    override fun invoke() {
        // A null detail falls back to empty strings for category, name and id rather than failing.
        val category = detail?.category ?: ""
        val billerName = detail?.name ?: ""
        val availableCoins = sharedViewModel.availableCoins.value.toDouble()
        // Logs the "done" click before the inquiry is started
        viewModel.onDoneClicked(category, billerName, availableCoins)
        // The consumer number is read from the shared state when clicked, so it holds the latest
        // input.
        viewModel.inquireBill(detail?.id ?: "", consumerNumberState.value)
    }
}
