/*
 * Tracks a scroll of the campaign hub as an analytics event with no properties.
 */
package campaign.hub2

import analytics.providers.AnalyticsEvents
import analytics6.AppEvent

internal class ScrollCampaignHubAction(private val receiver: AnalyticsEvents) : () -> Unit {
    override operator fun invoke() {
        val event = AppEvent("on_scroll_campaign_hub", HashMap())
        receiver.dispatcher.track(event)
    }
}
