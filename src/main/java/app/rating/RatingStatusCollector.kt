/*
 * Turns each list of orders whose prompt was already shown into a prompt state for one last order
 * and forwards it to the wrapped collector, one state per upstream emission.
 */
package app.rating

import app.providers.RatingPromptState
import com.tech.bazaar.shared.rating.orderrating.data.model.LastOrderRatingStatusModel
import kotlinx.coroutines.flow.FlowCollector

class RatingStatusCollector(
    private val collector: FlowCollector<Any?>,
    private val lastOrder: LastOrderRatingStatusModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Upstream must emit a List of LastOrderRatingStatusModel; a value that is not a list
        // makes this cast throw.
        @Suppress("UNCHECKED_CAST")
        val shownOrders = value as List<LastOrderRatingStatusModel>
        // prompt only for an unrated last order whose prompt was not shown yet
        val state = if (!lastOrder.ratingStatus) {
            if (!shownOrders.map { it.orderNumber }.contains(lastOrder.orderNumber)) {
                RatingPromptState.Show(lastOrder)
            } else {
                RatingPromptState.Hide
            }
        } else {
            RatingPromptState.Hide
        }
        collector.emit(state)
    }
}
