/*
 * Retry handler for a failed wallet load. It logs the error with the formatted amount and status
 * code, and logs a try-again click only for the load-failed code. It then refreshes the wallet and
 * asks the hosting TopUpNavigator to retry with an empty Bundle.
 */
package topup.pin

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel
import com.tech.bazaar.topup.ui.easypaisa.load.viewmodel.LoadWalletViewModel
import com.tech.bazaar.topup.ui.navigator.TopUpNavigator

internal class OnLoadFailedAction(
    private val sharedViewModel: TopUpSharedViewModel,
    private val state: TopUpPinValidator,
    private val viewModel: LoadWalletViewModel,
    private val navController: NavController,
    private val errorState: MutableState<UiStatus>,
) : () -> Unit {
    override fun invoke() {
        val amount = formatAmount(state.amount.value.toString())
        // The status must be null or a WalletLoadStatus, since any other type makes this cast
        // throw. A null status leaves the status code null.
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
        ((navController.context as TopUpNavigator).onTryAgain(Bundle()))
    }

}
