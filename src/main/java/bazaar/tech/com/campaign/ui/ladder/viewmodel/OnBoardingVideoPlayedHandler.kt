package bazaar.tech.com.campaign.ui.ladder.viewmodel

import analytics.AnalyticsTracker
import analytics6.AppEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * This is a zero-arity function reference for the tracker method, so the screen can use it as a
 * plain function (its result type is the reference's, Any?).
 */
class OnBoardingVideoPlayedHandler(
    private val analytics: AnalyticsTracker,
): FunctionReferenceImpl(
    0,
    analytics,
    AnalyticsTracker::class.java,
    "onCampaignOnBoardingVideoPlayed",
    "onCampaignOnBoardingVideoPlayed()V",
    0
), () -> Any? {
    override fun invoke() {
        // The event is sent with an empty property map.
        analytics.client.track(AppEvent("campaign_onboarding_video_played", HashMap<String, Any>()))
    }
}
