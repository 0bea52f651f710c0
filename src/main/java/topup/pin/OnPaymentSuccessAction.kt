/*
 * Success handler: it refreshes the wallet and logs transaction completion with the formatted
 * amount. It then hands control to the hosting TopUpNavigator with a Bundle tagged
 * navigate_from=topup.
 */
package topup.pin

import android.os.Bundle
import androidx.navigation.NavController
import com.tech.bazaar.topup.ui.base.TopUpSharedViewModel
import com.tech.bazaar.topup.ui.easypaisa.load.viewmodel.LoadWalletViewModel
import com.tech.bazaar.topup.ui.navigator.TopUpNavigator

internal class OnPaymentSuccessAction(
    private val viewModel: LoadWalletViewModel,
    private val sharedViewModel: TopUpSharedViewModel,
    private val state: TopUpPinValidator,
    private val navController: NavController,
) : () -> Unit {
    override fun invoke() {
        viewModel.refreshWallet()
        val amount = formatAmount(state.amount.value.toString())
        sharedViewModel.trackTransactionCompleteEvent(requestedAmount = amount)
        ((navController.context as TopUpNavigator).onTransactionComplete(Bundle().apply {
            putString("navigate_from", "topup")
        }))
    }
}
