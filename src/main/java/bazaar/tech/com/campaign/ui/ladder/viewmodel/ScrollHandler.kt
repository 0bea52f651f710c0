/*
 * Wraps the tracker as a zero-argument function. Each call sends one scroll event with an empty
 * property map and does not call the tracker method the reference names.
 */
package bazaar.tech.com.campaign.ui.ladder.viewmodel

import analytics.AnalyticsTracker
import analytics6.AppEvent
import kotlin.jvm.internal.FunctionReferenceImpl

class ScrollHandler(
    private val analytics: AnalyticsTracker,
): FunctionReferenceImpl(
    0,
    analytics,
    AnalyticsTracker::class.java,
    "onScrollCampaignLadder",
    "onScrollCampaignLadder()V",
    0
), () -> Any? {
    override fun invoke() {
        analytics.client.track(AppEvent("on_scroll_campaign_laddeer", HashMap<String, Any>()))
    }
}
