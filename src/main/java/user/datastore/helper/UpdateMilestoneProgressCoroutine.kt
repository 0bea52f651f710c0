/*
 * Puts the MilestoneProgressData passed to the constructor into a UserDatastore through copy,
 * naming only milestoneProgressData in the call.
 */
package user.datastore.helper

import com.dorbelia.database.user.MilestoneProgressData
import com.dorbelia.database.user.UserDatastore

class UpdateMilestoneProgressCoroutine(private val milestoneProgressData: MilestoneProgressData) {
    suspend fun invoke(userDatastore: UserDatastore): UserDatastore {
        return userDatastore.copy(
            milestoneProgressData = milestoneProgressData
        )
    }

}
