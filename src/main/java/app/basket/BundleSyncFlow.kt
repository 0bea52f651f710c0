/*
 * Turns a stream of basket bundle lists into a stream of the given bundle models, with each
 * model's quantity taken from the basket. Each collect subscribes to the basket stream afresh and
 * wraps the downstream collector in a private collector that does the mapping for every emitted
 * list.
 */
package app.basket

import com.tech.bazaar.shared.catalog.basket.domain.BasketBundle
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BundleSyncFlow(
    private val basketBundles: Flow<List<BasketBundle>>,
    private val synchronizer: BundleSynchronizer,
    private val bundles: List<BundleModel>
) : Flow<List<BundleModel>> {
    override suspend fun collect(collector: FlowCollector<List<BundleModel>>) {
        basketBundles.collect(
            BundleSyncCollector(
                collector,
                synchronizer,
                bundles
            )
        )
    }

    private class BundleSyncCollector(
        private val collector: FlowCollector<List<BundleModel>>,
        private val synchronizer: BundleSynchronizer,
        private val bundles: List<BundleModel>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            @Suppress("UNCHECKED_CAST")
            val basketBundles = value as List<BasketBundle>
            // Indexing by id gives each model a direct lookup; if two basket bundles share an id,
            // the later one in the list wins.
            val bundlesById = basketBundles.associateBy { it.id }
            // Output keeps the order and size of the given models, not of the basket: for models A
            // and B with only A in the basket at quantity 2, the emitted list is A with 2 and B
            // with 0.
            val updated = bundles.map { model ->
                val quantity =
                    bundlesById[model.id]?.quantity ?: 0
                model.copy(quantity = quantity)
            }
            collector.emit(updated)
        }
    }
}
