/*
 * Implements a cold flow over a fixed product list. For each basket item list emitted upstream, it
 * recomputes every product's basket quantity and remaining stock. Collecting it collects the
 * upstream through a private collector. That collector reads bundle data through the
 * synchronizer's basketStore and emits one processed list per upstream emission.
 */
package basket.usecase

import app.model.Item
import app.product.model.ProductModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SynchronizedBasketFlow(
    private val upstream: Flow<List<Item>>,
    private val synchronizer: BasketSynchronizationUseCase,
    private val products: List<ProductModel>
) : Flow<List<ProductModel>> {

    override suspend fun collect(collector: FlowCollector<List<ProductModel>>) {
        upstream.collect(
            BasketSyncCollector(
                collector = collector,
                synchronizer = synchronizer,
                products = products
            )
        )
    }

    private class BasketSyncCollector(
        private val collector: FlowCollector<List<ProductModel>>,
        private val synchronizer: BasketSynchronizationUseCase,
        private val products: List<ProductModel>
    ) : FlowCollector<List<Item>> {

        override suspend fun emit(value: List<Item>) {
            val items = value

            // If several basket items share a variantId, the last one wins.
            val itemsById = items.associateBy { it.variantId }
            val bundleIds = items.map { it.productId }

            val bundles = synchronizer.basketStore.toBundleModels(bundleIds)
            val bundlesById = bundles.associateBy { it.productId }

            val processed = products.map { product ->
                val basketItem = itemsById[product.variantId]

                // Despite its name, this holds the product's basket quantity. Products absent from
                // the basket get 0.
                val availableQuantity = basketItem?.quantity ?: 0L

                val bundleAvailedQuantity =
                    bundlesById[product.id]?.availedQuantity ?: 0L

                // Stock already taken by bundles is not available for single items
                val remainingStock =
                    (product.availableStock - bundleAvailedQuantity).coerceAtLeast(0)

                // For example, stock 10 with 3 taken by bundles gives availableStock 7. Stock 2
                // with 5 taken is clamped to 0. privateQuantity gets the basket quantity.
                product.copy(
                    availableStock = remainingStock.toInt(),
                    privateQuantity = availableQuantity.toInt()
                )
            }

            collector.emit(processed)
        }
    }
}
