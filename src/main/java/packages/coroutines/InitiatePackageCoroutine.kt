/*
 * Marks the package state as loading, then suspends on the repository's initiate-package call and
 * stores whatever result that call returns.
 */
package packages.coroutines

import com.tech.bazaar.airtime.domain.entity.packages.PackageInfo
import com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackageDetailViewModel
import app.network.result.ApiResult

internal suspend fun initiatePackageCoroutine(
    viewModel: PackageDetailViewModel, number: String,
    networkName: String,
    packageInfo: PackageInfo,
) {
    viewModel.packageState.value = ApiResult.LoadingResult<Any>()
    viewModel.packageState.value = viewModel.packageRepository.initiatePackage(
        number, networkName,
        packageInfo
    )
}
