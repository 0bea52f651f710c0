/*
 * Publishes locally built configurations for four telecom providers to balanceState, then
 * overwrites them with the repository's fetched configuration once the suspend call returns.
 */
package airtime.balance

import app.airtime.mapper.toTelcoConfigs
import app.network.result.ApiResult
import app.telco.model.TelcoProvider
import com.tech.bazaar.airtime.ui.load.balance.viewmodel.LoadBalanceViewModel
import telcoconfig.TelcoConfigFactory

suspend fun telcoConfigCoroutine(viewModel: LoadBalanceViewModel) {
    val telcoConfigs = (
        listOf(
            TelcoConfigFactory.create(provider = TelcoProvider.ZONG),
            TelcoConfigFactory.create(provider = TelcoProvider.TELENOR),
            TelcoConfigFactory.create(provider = TelcoProvider.JAZZ),
            TelcoConfigFactory.create(provider = TelcoProvider.UFONE)
        )
    ).toTelcoConfigs()
    // Set before the fetch so observers hold the local list meanwhile; swapping these lines would
    // let it overwrite the fetched result.
    viewModel.balanceState.value = ApiResult.ListResult<Any>(telcoConfigs)
    viewModel.balanceState.value = viewModel.balanceRepository.fetchTelcoConfiguration()
}
