/*
 * Feeds quantity query rows to an Int collector by converting each row's SUM to Int, and a null
 * SUM is emitted as 0.
 */
package app.basket.local

import app.bundle2.GetItemQuantity
import kotlinx.coroutines.flow.FlowCollector

class ItemQuantityCollector(val collector: FlowCollector<Int>): FlowCollector<GetItemQuantity> {
    override suspend fun emit(value: GetItemQuantity) {
        val number = value.SUM?.toInt() ?: 0
        collector.emit(number)
    }
}
