/*
 * Cold flow that emits its stored value to each collector and then returns, so every collection
 * sees the same single value.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow of one value that is already there: each collector gets the value and completes.
 */
class ReadyState<T>(private val value: T) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        collector.emit(value)
    }
}
