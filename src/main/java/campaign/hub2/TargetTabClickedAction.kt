/*
 * Tracks a target tab click as an analytics event whose only property, TabName, is the tab name
 * passed in by the caller.
 */
package campaign.hub2

import analytics.providers.AnalyticsEvents
import analytics6.AppEvent

internal class TargetTabClickedAction(private val receiver: AnalyticsEvents) : (String) -> Unit {

    override operator fun invoke(tabName: String) {
        val map = HashMap<String, Any>()
        map["TabName"] = tabName
        val event = AppEvent("target_tab_clicked", map)
        receiver.dispatcher.track(event)
    }
}
