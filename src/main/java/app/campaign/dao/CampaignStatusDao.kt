package app.campaign.dao

/**
 * getCampaignStatus returns null when no status has been set.
 */
interface CampaignStatusDao {
    suspend fun setCampaignStatus()

    suspend fun getCampaignStatus(): CampaignStatus?
}
