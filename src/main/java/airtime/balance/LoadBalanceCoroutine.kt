package airtime.balance

import airtimeplan.WalletPlan
import app.network.result.ApiResult
import com.tech.bazaar.airtime.ui.load.balance.viewmodel.LoadBalanceViewModel

suspend fun loadBalanceCoroutine(
    viewModel: LoadBalanceViewModel,
    walletPlan: WalletPlan?,
    amount: String
) {
    // With a null plan nothing is emitted and no request is made.
    walletPlan?.let {
        // An empty list result is set before the request as an in-progress marker.
        viewModel.reloadState.value = ApiResult.ListResult()
        viewModel.reloadState.value =
            viewModel.transferRepository.loadBalance(amount = amount, product = it)
    }
}
