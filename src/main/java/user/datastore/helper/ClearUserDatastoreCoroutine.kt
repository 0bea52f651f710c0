/*
 * Resets the campaign updates, awareness banner visibility and milestone progress sections of a
 * UserDatastore by naming all three in one copy call.
 */
package user.datastore.helper

import com.dorbelia.database.user.CampaignAwarenessBannerVisibilityData
import com.dorbelia.database.user.CampaignUpdatesData
import com.dorbelia.database.user.MilestoneProgressData
import com.dorbelia.database.user.UserDatastore

class ClearUserDatastoreCoroutine() {
    suspend fun invoke(userDatastore: UserDatastore): UserDatastore {
        // Each section gets a new no-argument instance, so it takes that constructor's default
        // values.
        return userDatastore.copy(
            campaignDTO = CampaignUpdatesData(),
            campaignAwarenessBannerVisibilityData = CampaignAwarenessBannerVisibilityData(),
            milestoneProgressData = MilestoneProgressData()
        )
    }
}
