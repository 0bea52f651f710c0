package app.campaign.dao

import java.util.ArrayList

/**
 * Stores and reads which campaigns have been seen.
 */
interface CampaignSeenDao {
    /**
     * Takes a concrete ArrayList, so callers holding another List type must copy it first.
     */
    suspend fun insertCampaigns(campaigns: ArrayList<SavedCampaignSeenState>)

    suspend fun getCampaignSeen(): List<SavedCampaignSeenState>

}
