/*
 * A Flow that, when collected, collects upstream into a BasketProductsFlowCollector built around
 * the downstream collector and the argument. The when holds only its else branch, so kind never
 * changes the path. The argument must be a BasketRepositoryImpl, or the cast throws
 * ClassCastException at collection.
 */
package app.rating

// TransformingFlow's basket-products kind, verbatim: app.basket.repository.BasketProductsFlowCollector
// (excluded, another basket version over DefaultBasketRepository) takes another collector and
// repository than the ones passed here, and nothing builds this kind. Stays excluded.

import app.basket.repository.BasketProductsFlowCollector
import app.basket.repository.BasketRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformingFlowUnused(
    private val upstream: Flow<*>,
    private val argument: Any?,
    private val kind: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            else -> upstream.collect(BasketProductsFlowCollector(collector, argument as BasketRepositoryImpl))
        }
    }
}
