package app.basket.local

import N3.e_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts the e_2 source into a stream of plain Int quantities.
 */
class ItemQuantityFlow(val localSource: e_2): Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        localSource.collect(ItemQuantityCollector(collector))
    }
}
