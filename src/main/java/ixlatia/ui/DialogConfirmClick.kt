/*
 * Confirm button of the load dialog. It tracks a Confirm event, then closes the dialog, then
 * continues through proceedToAddressOrLoad, which the direct path in ConfirmLoadClick also uses.
 */
package ixlatia.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.model3.BaseEvent
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel
import com.tech.bazaar.topup.ui.cash.load.viewmodel.IxlaTiaViewModel

private class DialogConfirmClick(
    private val viewModel: IxlaTiaViewModel,
    private val dialogOpenState: MutableState<Boolean>,
    private val sharedViewModel: TopUpSharedViewModel,
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        viewModel.topUpEvents.tracker.track(
            BaseEvent(
                "topup_load_dialog_confirm_clicked",
                mutableMapOf("type" to "Confirm")
            )
        )
        // The dialog is closed before proceeding, so it does not stay open over the next screen.
        dialogOpenState.value = false
        proceedToAddressOrLoad(sharedViewModel, navController, viewModel)
    }
}
