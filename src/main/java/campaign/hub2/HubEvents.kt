/*
 * Groups the callback lambdas for hub events; one receives a campaign list, another a string.
 */
package campaign.hub2

import app.campaign.model.CampaignData

data class HubEvents(
    val campaignHubAudioPlayed: () -> Unit,
    val onScrollCampaignList: () -> Unit,
    val onCampaignListShown: (List<CampaignData>) -> Unit,
    val onTargetTabClicked: (String) -> Unit,
)
