package campaign.hub2

// Holds the data required to show the awareness banner
data class CampaignAwarenessBannerData(
    val shouldVisible: Boolean = false,
    val campaignId: String = "",
    val campaignEndDate: String = "",
    val totalRewards: Double = 0.0
)
