package app.basket.local

import app.bundle2.GetItemQuantity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts the item-quantity query flow into a stream of plain Int quantities.
 */
class ItemQuantityFlow(val localSource: Flow<GetItemQuantity>): Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        localSource.collect(ItemQuantityCollector(collector))
    }
}
