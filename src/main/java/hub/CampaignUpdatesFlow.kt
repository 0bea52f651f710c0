/*
 * Exposes the campaign updates in user datastore snapshots as a separate flow: collect runs the
 * upstream flow, and a mapper forwards each snapshot's campaignDTO downstream.
 */
package hub

import com.dorbelia.database.user.CampaignUpdatesData
import com.dorbelia.database.user.UserDatastore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CampaignUpdatesFlow(@JvmField val upstream: Flow<UserDatastore>) :
    Flow<CampaignUpdatesData> {

    override suspend fun collect(collector: FlowCollector<CampaignUpdatesData>) {
        upstream.collect(CampaignUpdatesMapper(collector))
    }

    class CampaignUpdatesMapper(@JvmField val downstream: FlowCollector<CampaignUpdatesData>) : FlowCollector<UserDatastore> {
        override suspend fun emit(value: UserDatastore) {
            // Suspends until the downstream collector has handled the value.
            downstream.emit(value.campaignDTO)
        }
    }
}
