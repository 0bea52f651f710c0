package address2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A list flow handed on as it is: each collection collects the source.
 */
class FlowAdapter<T>(private val source: Flow<List<T>>) : Flow<List<T>> {
    override suspend fun collect(collector: FlowCollector<List<T>>) {
        source.collect(collector)
    }
}
