/*
 * Records that the reward banner was seen by sending one update to the preference store reached
 * through UserDataStore.
 */
package campaign.usecase

import campaign.hub.CampaignDataRepository
import core.usecase.ContentComposable
import kotlinx.coroutines.CoroutineDispatcher
import storage.PreferenceStore
import userdata.UserDataStore
import userdata.UserDataUpdate

class RewardBannerSeenUseCase(
    private val dataStore: CampaignDataRepository,
    coroutineDispatcher: CoroutineDispatcher,
) : ContentComposable<Unit, Unit>(coroutineDispatcher) {
    override suspend fun invoke(params: Unit) {
        val lock = dataStore.dataSources
        // Both casts throw ClassCastException if the lock or the returned store has another type.
        val store = UserDataStore.storeDelegate.getStore(
            UserDataStore.storeProperty,
            (lock.lock as UserDataStore).context
        ) as PreferenceStore
        val update = UserDataUpdate(2, null)
        store.updateData(update)
    }
}
