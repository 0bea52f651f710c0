/*
 * When load details are present, publishes an argument-free list result to reloadState, then
 * replaces it with the repository's transfer result; null details change nothing.
 */
package airtime.balance

import details.LoadDetails
import app.network.result.ApiResult
import com.tech.bazaar.airtime.ui.load.balance.viewmodel.LoadBalanceViewModel

suspend fun loadBalanceCoroutine(
    viewModel: LoadBalanceViewModel,
    loadDetails: LoadDetails?,
    amount: String
) {
    loadDetails?.let {
        viewModel.reloadState.value = ApiResult.ListResult<Any>()
        viewModel.reloadState.value =
            viewModel.transferRepository.initiateValreTra(amount = amount, loadDetails = it)
    }
}
