/*
 * Turns a flow of milestone database entity lists into a flow of MileStoneItem lists. Collecting
 * it collects the source and maps every emitted list through a wrapping collector.
 */
package app.campaign.detail

import app.campaign.model.MileStoneItem
import com.dorbelia.database.entity.MileStoneEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MileStoneFlowSource(
    private val source: Flow<List<MileStoneEntity>>,
) : Flow<List<MileStoneItem>> {
    class MileStoneCollector<T>(
        private val collector: FlowCollector<List<MileStoneItem>>,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            val mListMileStoneEntity = value as List<MileStoneEntity>
            val list =
                mListMileStoneEntity.map {
                    // Copies target, reward, status, progress and priority, and the three flags in
                    // between always start false.
                    MileStoneItem(
                        it.target,
                        it.reward,
                        it.status,
                        it.progress,
                        false,
                        false,
                        false,
                        it.priority,
                    )
                }
            collector.emit(list)
        }
    }

    override suspend fun collect(collector: FlowCollector<List<MileStoneItem>>) {
        // Each collection of this flow starts a new collection of the source.
        source.collect(MileStoneCollector(collector))
    }
}
