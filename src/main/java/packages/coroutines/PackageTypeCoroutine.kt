/*
 * Fills the package-type state with twenty placeholder package entries, then replaces them with
 * the repository's result for the given network.
 */
package packages.coroutines

import com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackagesTypeViewModel
import app.airtime.mapper.toPackageInfos
import app.network.result.ApiResult
import sample.getPackageInfo
import app.telco.model.TelcoProvider

internal suspend fun packageTypeCoroutine(
    viewModel: PackagesTypeViewModel,
    network: TelcoProvider,
) {
    // placeholder packages shown while the real list loads
    viewModel.packageTypeState.value = ApiResult.ListResult<Any>(
        (0 until 20).map {
            getPackageInfo()
        }.toPackageInfos()
    )
    // The twenty placeholders stay the visible state until this call returns.
    viewModel.packageTypeState.value = viewModel.packageRepository.getPackageTypes(network)
}
