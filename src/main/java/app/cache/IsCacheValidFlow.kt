package app.cache

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IsCacheValidFlow(
    private val source: Flow<Long>,
    private val store: DefaultCacheDataStore
) : Flow<Boolean> {

    /**
     * Emits one Boolean per upstream timestamp; time is read at emission, so a value never flips
     * on its own.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { lastUpdateTime ->
            // Use the injected timeProvider; the cache stays valid for 24 hours after the last update
            val isValid = (lastUpdateTime + 86400000L) > store.timeProvider.currentMillis()
            collector.emit(isValid)
        }
    }
}
