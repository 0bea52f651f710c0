/*
 * Sets the view model's balanceState to a loading result, synchronously and without suspending.
 */
package airtime.balance

import app.network.result.ApiResult
import com.tech.bazaar.airtime.ui.load.balance.viewmodel.LoadBalanceViewModel

fun updateIdleCoroutine(
    viewModel: LoadBalanceViewModel
) {
    viewModel.balanceState.value = ApiResult.LoadingResult<Any>()
}
