/*
 * Writes each number a flow emits into a Compose float state via toFloat, so the latest value
 * triggers recomposition.
 */
package app.checkout

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.flow.FlowCollector

class ProgressCollector(
    val state: MutableFloatState
) : FlowCollector<Number> {

    override suspend fun emit(value: Number) {
        state.floatValue = value.toFloat()
    }
}
