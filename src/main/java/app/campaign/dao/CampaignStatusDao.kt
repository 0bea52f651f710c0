package app.campaign.dao

import androidx.room.Dao
import androidx.room.Query
import com.dorbelia.database.entity.Item

/**
 * The basket item table: setCampaignStatus empties it, getCampaignStatus reads every item.
 */
@Dao
interface CampaignStatusDao {
    @Query("DELETE FROM item")
    suspend fun setCampaignStatus()

    @Query("SELECT * FROM item")
    suspend fun getCampaignStatus(): List<Item>
}
