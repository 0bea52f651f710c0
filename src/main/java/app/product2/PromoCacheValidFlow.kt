package app.product2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the last promo cache time to whether the promo cache is still valid
 * and promos exist in the database.
 */
class PromoCacheValidFlow(
    private val upstream: Flow<Long>,
    private val repository: DefaultProductPromoRepository
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(PromoCacheValidCollector(collector, repository))
    }

    private class PromoCacheValidCollector(
        private val downstream: FlowCollector<Boolean>,
        private val repository: DefaultProductPromoRepository
    ) : FlowCollector<Long> {

        /**
         * Upstream values are last cache times in epoch milliseconds.
         */
        override suspend fun emit(value: Long) {
            val cacheExpiryTime: Long = value
            // Despite the name, this is a 20-minute validity window: 20 * 60 * 1000 = 1,200,000
            // ms.
            val currentTime: Long = 20 * 60 * 1000

            // Valid only while the time plus 1,200,000 ms is still after now, and the database
            // reports a promo row.
            val isCacheValid = if (cacheExpiryTime + currentTime > repository.clock.now()) {
                // Cache is valid, check if promo exists in database
                repository.database.productPromoQueries.hasPromoExistInDb().executeAsOne() == 1L
            } else {
                // Cache has expired
                false
            }

            downstream.emit(isCacheValid)
        }
    }
}
