/*
 * Replaces a UserDatastore's campaign awareness banner visibility section with the value supplied
 * at construction.
 */
package user.datastore.helper

import com.dorbelia.database.user.CampaignAwarenessBannerVisibilityData
import com.dorbelia.database.user.UserDatastore

class UpdateCampaignAwarenessBannerCoroutine(private val bannerVisibilityData: CampaignAwarenessBannerVisibilityData) {

    /**
     * Each call applies the same value held since construction.
     */
    suspend fun invoke(userDatastore: UserDatastore): UserDatastore {
        return userDatastore.copy(
            campaignAwarenessBannerVisibilityData = bannerVisibilityData
        )
    }
}
