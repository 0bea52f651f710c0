/*
 * Turns a stream of user datastore snapshots into a stream of their banner visibility data by
 * wrapping the downstream collector in a mapper during collect. Each upstream emission gives
 * exactly one downstream emission, with nothing filtered or deduplicated.
 */
package hub

import com.dorbelia.database.user.CampaignAwarenessBannerVisibilityData
import com.dorbelia.database.user.UserDatastore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CampaignAwarenessBannerFlow(@JvmField val upstream: Flow<UserDatastore>) :
    Flow<CampaignAwarenessBannerVisibilityData> {

    /**
     * Each collect call starts its own collection of upstream with a new mapper.
     */
    override suspend fun collect(collector: FlowCollector<CampaignAwarenessBannerVisibilityData>) {
        upstream.collect(AwarenessBannerMapper(collector))
    }

    class AwarenessBannerMapper(@JvmField val downstream: FlowCollector<CampaignAwarenessBannerVisibilityData>) : FlowCollector<UserDatastore> {
        override suspend fun emit(value: UserDatastore) {
            downstream.emit(value.campaignAwarenessBannerVisibilityData)
        }
    }
}
