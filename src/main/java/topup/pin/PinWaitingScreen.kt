/*
 * Builds the full phone number and starts the amount submission once from a launched effect.
 * Meanwhile it draws the waiting content with the wallet view model's walletState, so what the
 * screen shows follows that state as the request runs.
 */
package topup.pin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import com.tech.bazaar.topup.ui.easypaisa.load.viewmodel.LoadCoinSharedViewModel
import com.tech.bazaar.topup.ui.easypaisa.load.viewmodel.LoadWalletViewModel
import state.TopUpState

/**
 * The PIN wait (TopUpHost's pin_waiting_screen): once shown it asks the chosen payment wallet to
 * send the customer its PIN prompt for the typed amount and number, and shows what to do on the
 * phone; a failed request shows the not-successful message.
 */
@Composable
fun PinWaitingScreen(
    navController: NavController,
    sharedVM: LoadCoinSharedViewModel,
    viewModel: LoadWalletViewModel,
) {
    // The prefix from a freshly built TopUpState's phoneConfig is joined in front of the number
    // typed earlier. This is recomputed on every composition, but the effect keeps the value
    // captured on its first run.
    val phoneNumber = TopUpState().phoneConfig.prefix + sharedVM.phoneNumber.value
    // The Unit key runs the submission once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        SubmitAmountEffect(viewModel, phoneNumber, sharedVM)
    }
    PinWaitingContent(sharedVM, phoneNumber, viewModel.walletState)
}
