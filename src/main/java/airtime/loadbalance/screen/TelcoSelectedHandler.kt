/*
 * Selection callback for a telco config. It stores the config's provider id as the selected
 * network and sends a network-selected analytics event carrying the config's name.
 */
package airtime.loadbalance.screen

import androidx.compose.runtime.MutableState
import app.model3.BaseEvent
import app.telco.model.TelcoProvider
import com.tech.bazaar.airtime.domain.entity.telcoconfig.TelcoConfig
import com.tech.bazaar.airtime.ui.load.balance.viewmodel.LoadBalanceViewModel

class TelcoSelectedHandler(
    private val selectedNetworkState: MutableState<TelcoProvider?>,
    private val loadBalanceViewModel: LoadBalanceViewModel
) : Function1<TelcoConfig, Unit> {

    override fun invoke(telcoConfig: TelcoConfig) {
        // Only telcoId is kept in state, and NextButtonClickAction later finds the full config
        // again by matching this id against the loaded list.
        selectedNetworkState.value = telcoConfig.telcoId

        // Track network selection analytics
        val telcoName = telcoConfig.name
        val dataEvents = loadBalanceViewModel.dataEvents
        val params = hashMapOf<String, Any?>("AirtimeNetwork" to telcoName)
        dataEvents.value.sendEvent(BaseEvent("load_Network_selected", params))
    }
}
