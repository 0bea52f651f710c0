/*
 * Click handler for confirming a top-up load amount. It always tracks a click event first, then
 * validates the typed amount against the Tez Cash or Bazaar option type. A valid Tez Cash amount
 * opens the confirm dialog. A valid Bazaar amount goes straight to proceedToAddressOrLoad when a
 * service area check is needed, and otherwise opens the dialog.
 */
package ixlatia.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.model3.BaseEvent
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel
import com.tech.bazaar.topup.ui.cash.load.viewmodel.IxlaTiaViewModel
import options.OptionDetailType

private class ConfirmLoadClick(
    private val tezCash: Boolean,
    private val viewModel: IxlaTiaViewModel,
    private val amountState: MutableState<String>,
    private val showDialogState: MutableState<Boolean>,
    private val needsServiceAreaCheck: Boolean,
    private val sharedViewModel: TopUpSharedViewModel,
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        when {
            tezCash -> {
                viewModel.topUpEvents.tracker.track(BaseEvent("tez_cash_load_confirm_clicked", null))
                // An invalid amount stops here, and the event above has already been tracked.
                if (viewModel.isAmountValid(amountState.value, OptionDetailType.TEZ_CASH)) {
                    showDialogState.value = true
                }
            }
            else -> {
                viewModel.topUpEvents.tracker.track(BaseEvent("topup_load_confirm_clicked", null))
                if (viewModel.isAmountValid(amountState.value, OptionDetailType.BAZAAR)) {
                    if (needsServiceAreaCheck) proceedToAddressOrLoad(
                        sharedViewModel,
                        navController,
                        viewModel
                    )
                    else showDialogState.value = true
                }
            }
        }
    }
}
