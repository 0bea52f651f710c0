package campaign.hub2

/**
 * Groups the hub's event members into one value so they can be passed and compared together.
 */
data class HubEvents(
    val campaignHubAudioPlayed: CampaignStatus,
    val onScrollCampaignList: CampaignType,
    val onCampaignListShown: DefaultCreateOrderUseCase,
    val onTargetTabClicked: BindingBase,
)
