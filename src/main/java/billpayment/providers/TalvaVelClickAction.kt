/*
 * Implements the biller-tap callback as a function object. Invoking it with a biller sends a
 * biller_clicked event through the providers view model's analytics sink, then passes the biller's
 * id to the callback given at construction.
 */
package billpayment.providers

import com.tech.bazaar.billpayment.domain.entity.billproviders.TalvaVelDetail
import com.tech.bazaar.billpayment.ui.billproviders.viewmodel.BillProvidersViewModel
import app.model3.BaseEvent
import java.util.HashMap
import kotlin.jvm.internal.Lambda

/**
 * Handles a provider tap: logs an analytics event, then reports the chosen id.
 */
class TalvaVelClickAction(
    private val viewModel: BillProvidersViewModel,
    private val onSelected: (String) -> Unit,
) : Lambda<Unit>(1), (TalvaVelDetail) -> Unit {
    override fun invoke(provider: TalvaVelDetail) {
        val name = provider.name
        val analytics = viewModel.analytics
        // A new map for every tap, so no two events share parameters.
        val params = HashMap<String, Any?>()
        // The provider's display name goes into the event, not its id.
        params["ft_billerName"] = name
        val event = BaseEvent("biller_clicked", params)
        analytics.eventSink.send(event)
        // Analytics is sent before navigation, so the event goes out even if the callback leaves
        // the screen.
        onSelected.invoke(provider.id)
    }
}
