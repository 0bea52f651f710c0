package app.basket.local

import app.bundle2.ItemQuantity
import kotlinx.coroutines.flow.FlowCollector

class ItemQuantityCollector(val collector: FlowCollector<Int>): FlowCollector<ItemQuantity> {
    override suspend fun emit(value: ItemQuantity) {
        // A null sum becomes 0, so collectors always receive a number; a fractional sum is cut off
        // by toInt.
        val number = value.sum?.toInt() ?: 0
        collector.emit(number)
    }
}
