/*
 * Reads one stored basket item by key, attaches the first promo found for its promo id, converts
 * it to a product and emits that single result; a missing item emits null.
 */
package app.basket.repository

import app.catalog.mapper.toProduct
import kotlinx.coroutines.flow.FlowCollector

class BasketModelFetcher(
    private val repository: DefaultBasketRepository,
    private val key: String
) {

    suspend fun fetch(
        flow: FlowCollector<BasketModel?>
    ) {

        val item = repository.localDataSource.getItemJson(key)

        val product = item?.let { storedItem ->

            val promo =
                storedItem.promoId?.let { id ->
                    repository.productPromoRepository
                        .getPromosByProductId(id)
                        .firstOrNull()
                }

            storedItem.toProduct(
                promo = promo
            )
        }

        flow.emit(product)
    }
}
