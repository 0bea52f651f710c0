/*
 * Sets the network state back to idle, replacing any earlier value.
 */
package packages.coroutines

import com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackageNetworkViewModel
import app.network.result.ApiResult

internal fun resetResultStateCoroutine(viewModel: PackageNetworkViewModel) {
    viewModel.networkState.value = ApiResult.IdleResult()
}
