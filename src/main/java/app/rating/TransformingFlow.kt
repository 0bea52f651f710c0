/*
 * Cold flow that chooses its mapping by kind each time it is collected; kind 0 wraps the collector
 * in RatingStatusCollector, and any other kind completes without emitting.
 */
package app.rating

import com.tech.bazaar.shared.rating.orderrating.data.model.LastOrderRatingStatusModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformingFlow(
    private val upstream: Flow<*>,
    private val argument: Any?,
    private val kind: Int
) : Flow<Any?> {
    // kind 0 maps rating status; the basket products' kind is in TransformingFlowUnused.kt
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> upstream.collect(RatingStatusCollector(collector, argument as LastOrderRatingStatusModel))
        }
    }
}
