/*
 * Adapts a nullable Int flow into a non-null Int flow, passing each collected value through orZero
 * before emitting it downstream.
 */
package app.basket

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import util.orZero

class DefaultGetBundleQtyFromBasketUseCase(
    private val repository: Flow<Int?>
): Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        repository.collect { quantity ->
            collector.emit(quantity.orZero())
        }
    }

}
