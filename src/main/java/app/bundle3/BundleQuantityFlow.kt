/*
 * Adapts a source of nullable Long values into a Flow of Int?, forwarding collection and
 * converting each value as it arrives.
 */
package app.bundle3

import app.bundle3.source.VariantQuantityFlowSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BundleQuantityFlow(
    private val source: VariantQuantityFlowSource
) : Flow<Int?> {

    override suspend fun collect(collector: FlowCollector<Int?>) {
        source.collect(BundleQuantityCollector(collector))
    }

    class BundleQuantityCollector<T>(
        private val collector: FlowCollector<Int?>,
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // Null stays null; Long.toInt keeps only the low 32 bits.
            val result = value as Long?
            collector.emit(result?.toInt())
        }
    }
}
