package app.campaign.dao

import androidx.room.Dao
import androidx.room.Query

/**
 * The category table: updateCampaignMeta reads a category's image url (null when no row matches);
 * getCampaignMeta empties the table.
 */
@Dao
interface CampaignMetaDao {
    @Query("SELECT image_url FROM category WHERE category_id = :meta LIMIT 1")
    suspend fun updateCampaignMeta(meta: String): String?

    @Query("DELETE FROM category")
    suspend fun getCampaignMeta()
}
