/*
 * Holds two callback objects: one refreshes a permission entry's status after a request returns,
 * and the other sends an analytics event when a banner is clicked.
 */
package app.state5

import app.search.AnalyticsSender
import com.tech.bazaar.billpayment.ui.home.viewmodel.IntroductionScreenViewModel
import java.util.HashMap
import app.model3.BaseEvent

private class PermissionCallback(private val entry: PermissionEntry) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        // The granted flag is not used; status is re-read from the system, so a Denied result also
        // picks up the current rationale flag.
        entry.statusState.value = entry.checkPermission()
    }
}

private class BannerClickHandler(private val viewModel: IntroductionScreenViewModel) : (String) -> Unit {
    override fun invoke(type: String) {
        val tracker = viewModel.analyticsTracker
        val params = HashMap<String, Any>()
        params["type"] = type
        val event = BaseEvent("analytics_banner_clicked", params)
        (tracker.sender as AnalyticsSender).send(event)
    }
}
