/*
 * Does the same error tracking and wallet refresh as the load-failed retry, but returns by
 * navigating to the top_up_screen route instead of calling the navigator.
 */
package topup.pin

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel
import com.tech.bazaar.topup.ui.easypaisa.load.viewmodel.LoadWalletViewModel

internal class OnNavigateTopUpAction(
    private val sharedViewModel: TopUpSharedViewModel,
    private val state: TopUpPinValidator,
    private val viewModel: LoadWalletViewModel,
    private val navController: NavController,
    private val errorState: MutableState<UiStatus>,
) : () -> Unit {
    override fun invoke() {
        val amount = formatAmount(state.amount.value.toString())
        val statusCode = (errorState.value.status as WalletLoadStatus?)?.statusCode
        sharedViewModel.trackError(
            requestedAmount = amount, errorStatusCode = statusCode
        )
        (errorState.value.status as WalletLoadStatus?)?.apply {
            if (this.statusCode == WalletLoadStatus.LOAD_FAILED.statusCode) {
                sharedViewModel.trackTryAgainClickedEvent()
            }
        }
        viewModel.refreshWallet()
        // popUpTo(0) with inclusive pops the back stack up to and including destination id 0
        // before top_up_screen is added.
        navController.navigate("top_up_screen") {
            popUpTo(0) {
                inclusive = true
            }
        }

    }
}
