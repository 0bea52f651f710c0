/*
 * Adapts a flow of stored items into a flow of basket models: collecting it collects the upstream
 * through a wrapping collector that converts each item as it arrives.
 */
package app.basket.repository

import app.catalog.mapper.toProduct
import app.model.Item
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BasketModelFlow(
    private val upstream: Flow<Item?>,
    private val repository: DefaultBasketRepository
) : Flow<BasketModel?> {

    /**
     * Work starts only on collect, and each collection subscribes to the upstream again with a
     * fresh wrapper.
     */
    override suspend fun collect(
        collector: FlowCollector<BasketModel?>
    ) {
        upstream.collect(
            BasketModelFlowCollector(
                upstream = collector,
                repository = repository
            )
        )
    }

    class BasketModelFlowCollector(

        private val upstream: FlowCollector<BasketModel?>,
        private val repository: DefaultBasketRepository

    ) : FlowCollector<Item?> {

        /**
         * A null item is forwarded as null, not skipped; the promo lookup suspends per emission,
         * so that value reaches downstream only after the lookup returns.
         */
        override suspend fun emit(value: Item?) {

            val product = value?.let { item ->

                val promo =
                    item.promoId?.let { id ->
                        repository.productPromoRepository.getPromosByProductId(id)
                            .firstOrNull()
                    }

                item.toProduct(
                    promo = promo
                )
            }

            upstream.emit(product)
        }
    }
}
