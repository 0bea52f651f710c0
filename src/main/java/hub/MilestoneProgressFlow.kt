/*
 * Collector that forwards the milestone progress data of each user datastore snapshot to the
 * wrapped collector; FlowDispatcher uses it for id 0.
 */
package hub

import com.dorbelia.database.user.MilestoneProgressData
import com.dorbelia.database.user.UserDatastore
import kotlinx.coroutines.flow.FlowCollector

class MilestoneProgressFlow(@JvmField val upstream: FlowCollector<MilestoneProgressData>) :
    FlowCollector<UserDatastore> {

    override suspend fun emit(value: UserDatastore) {
        upstream.emit(value.milestoneProgressData)
    }
}
