/*
 * Runs a one-time load of telco configs. It clears the selected config, asks the network view
 * model to load the configs, and then sets the loaded flag.
 */
package airtime.packages.screen

import androidx.compose.runtime.MutableState
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import com.tech.bazaar.airtime.ui.load.packages.viewmodel.PackageNetworkViewModel

class PackageNetworkLoadEffect(
    private val telcoConfigState: MutableState<TelcoConfig?>,
    private val networkViewModel: PackageNetworkViewModel,
    private val loadedState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        // Starts the load only once; the flag keeps it from running again.
        if (!loadedState.value) {
            // Any earlier selection is dropped before the new configs are requested.
            telcoConfigState.value = null
            networkViewModel.loadTelcoConfigs()
            loadedState.value = true
        }
    }
}
