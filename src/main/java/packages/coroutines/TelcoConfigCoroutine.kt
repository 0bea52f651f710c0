package packages.coroutines

import com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackageNetworkViewModel
import app.airtime.mapper.toTelcoConfigs
import app.network.result.ApiResult
import telcoconfig.TelcoConfigFactory
import app.telco.model.ServiceStatus
import app.telco.model.TelcoProvider

internal suspend fun telcoConfigCoroutine(viewModel: PackageNetworkViewModel) {
    // placeholder networks shown while the real configuration loads
    viewModel.networkState.value = ApiResult.ListResult<Any>(
        listOf(
            TelcoConfigFactory.create(provider = TelcoProvider.ZONG),
            TelcoConfigFactory.create(provider = TelcoProvider.TELENOR),
            TelcoConfigFactory.create(provider = TelcoProvider.JAZZ),
            TelcoConfigFactory.create(provider = TelcoProvider.UFONE),
        ).toTelcoConfigs()
    )
    // The placeholder ListResult stays in networkState until this call returns, so the four
    // placeholder networks show during the request.
    val result = viewModel.networkRepository.fetchTelcoConfiguration()
    val configs = result.data
    // Only a success with non-null data is remapped; any other result, including a success with
    // null data, is published unchanged.
    if (result is ApiResult.SuccessResult && configs != null) {
        viewModel.networkState.value = ApiResult.SuccessResult(
            configs.map { config ->
                // an active network without packages is shown as temporarily down
                val status =
                    if (config.status == ServiceStatus.ACTIVE && !config.isPackageAvailable) {
                        ServiceStatus.TEMPORARILY_DOWN
                    } else config.status
                // Only status changes; every other field of the configuration is kept through
                // copy.
                config.copy(status = status)
            }
        )
    } else {
        viewModel.networkState.value = result
    }
}
