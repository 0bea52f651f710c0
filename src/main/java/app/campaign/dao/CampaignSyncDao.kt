/*
 * A plain interface with two suspend calls on campaign meta; implementers supply both.
 */
package app.campaign.dao

interface CampaignSyncDao {

    suspend fun updateCampaignMeta()

    suspend fun clearCampaignMeta()
}
