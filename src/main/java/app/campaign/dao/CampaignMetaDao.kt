package app.campaign.dao

/**
 * Holds campaign metadata given as one string; getCampaignMeta returns null when nothing is
 * stored.
 */
interface CampaignMetaDao {
    suspend fun updateCampaignMeta(meta: String)

    suspend fun getCampaignMeta(): CampaignMeta?
}
