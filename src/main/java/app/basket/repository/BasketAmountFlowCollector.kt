/*
 * Reduces each emitted basket item list to one integer total for the downstream collector, one
 * total per list.
 */
package app.basket.repository

import app.model.Item
import kotlinx.coroutines.flow.FlowCollector

class BasketAmountFlowCollector<T>(
    private val upstream: FlowCollector<Int>
) : FlowCollector<List<Item>> {

    override suspend fun emit(value: List<Item>) {
        // Discounted price is used only when that string is non-empty and above zero; discounted
        // "0", actual "50", quantity 2 adds 100.
        val amount = value.sumOf { item ->
            val price = if (
                item.discountedPrice.length > 0 &&
                item.discountedPrice.toDouble() > 0
            ) {
                item.discountedPrice.toDouble()
            } else {
                item.actualPrice.toDouble()
            }
            price * item.quantity
        }

        // toInt truncates the Double sum, so 99.9 emits 99.
        upstream.emit(amount.toInt())
    }
}
