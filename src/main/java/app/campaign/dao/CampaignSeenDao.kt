package app.campaign.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.dorbelia.database.entity.Campaign
import java.util.ArrayList

/**
 * Stores the campaign cycles; getCampaignSeen deletes them all.
 */
@Dao
interface CampaignSeenDao {
    /**
     * Takes a concrete ArrayList, so callers holding another List type must copy it first.
     */
    @Insert
    suspend fun insertCampaigns(campaigns: ArrayList<Campaign>)

    @Query("DELETE FROM campaign")
    suspend fun getCampaignSeen()

}
