/*
 * Marks the reward banner as notified by copying the nested campaignDTO with
 * isRewardBannerNotified set to true.
 */
package user.datastore.helper

import com.dorbelia.database.user.UserDatastore

class NotifyRewardUpdateCoroutine() {

    suspend fun invoke(userDatastore: UserDatastore): UserDatastore {
        return userDatastore.copy(
            campaignDTO = userDatastore.campaignDTO.copy(isRewardBannerNotified = true)
        )
    }
}
