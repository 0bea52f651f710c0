/*
 * Lets one Flow class stand for three mappings of an untyped upstream, chosen on each collect by
 * the integer id.
 */
package hub

import address.SelectedAddressZoneInfoMapper
import campaign.hub.CampaignByIdFlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Collects the delegate through the mapper selected by id.
class FlowDispatcher(
    @JvmField val delegate: Flow<*>,
    @JvmField val id: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Ids 0 and 1 pick fixed mappers and every other value falls to the address zone mapper;
        // for id 0 the delegate must emit UserDatastore values.
        when (id) {
            0 -> delegate.collect(MilestoneProgressFlow(collector))
            1 -> delegate.collect(CampaignByIdFlowCollector(collector))
            else -> delegate.collect(SelectedAddressZoneInfoMapper(collector))
        }
    }
}
