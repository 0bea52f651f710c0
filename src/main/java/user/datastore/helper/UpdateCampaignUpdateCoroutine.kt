/*
 * Swaps the campaignDTO section for the CampaignUpdatesData given at construction, so the
 * reward-notified flag comes from that value too.
 */
package user.datastore.helper

import com.dorbelia.database.user.CampaignUpdatesData
import com.dorbelia.database.user.UserDatastore

class UpdateCampaignUpdateCoroutine(private val campaignUpdateData: CampaignUpdatesData) {

    suspend fun invoke(userDatastore: UserDatastore): UserDatastore {
        return userDatastore.copy(
            campaignDTO = campaignUpdateData
        )
    }
}
