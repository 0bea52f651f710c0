/*
 * Reports that audio was played in the campaign hub by tracking an analytics event with an empty
 * property map through the receiver's dispatcher.
 */
package campaign.hub2

import analytics.providers.AnalyticsEvents
import analytics6.AppEvent

internal class CampaignHubAudioPlayedAction(
    private val receiver: AnalyticsEvents
) : () -> Unit {
    override operator fun invoke() {
        val event = AppEvent("campaign_hub_audio_played", HashMap())
        receiver.dispatcher.track(event)
    }
}
