/*
 * Adapts a flow of bundles with their items into a flow of basket bundles: collecting it collects
 * the upstream flow through an inner collector that maps each emitted list element by element with
 * toBasketBundle and forwards it downstream.
 */
package app.product2

import app.bundle3.BundleWithItems
import app.catalog.mapper.toBasketBundle
import com.tech.bazaar.shared.catalog.basket.domain.BasketBundle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BasketBundlesFlow(
    private val upstream: Flow<List<BundleWithItems>>
) : Flow<List<BasketBundle>> {
    
    override suspend fun collect(collector: FlowCollector<List<BasketBundle>>) {
        // No work happens until collect is called, and each collection starts its own upstream
        // collection.
        upstream.collect(BasketBundlesCollector(collector))
    }
    
    private inner class BasketBundlesCollector(
        private val collector: FlowCollector<List<BasketBundle>>
    ) : FlowCollector<List<BundleWithItems>> {
        override suspend fun emit(value: List<BundleWithItems>) {
            collector.emit(value.map(BundleWithItems::toBasketBundle))
        }
    }
}
