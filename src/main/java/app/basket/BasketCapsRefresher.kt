/*
 * Refreshes each basket product's available stock from ProductStockSource and rebuilds the refresh
 * data with the updated products.
 */
package app.basket

import app.basket.model.BasketRefreshData
import kotlinx.coroutines.flow.first

internal class BasketCapsRefresher(
    private val stockSource: ProductStockSource,
) : BasketItemUpdateSource {
    override suspend fun updateItem(item: BasketRefreshData): BasketRefreshData =
        refreshCaps(item)

    suspend fun refreshCaps(data: BasketRefreshData): BasketRefreshData {
        val result =
            data.products.map {
                val limit =
                    stockSource.fetchProductStock(ProductStockParams(it.id, it.availableStock)).first()
                it.copy(availableStock = limit)
            }
        return data.withProducts(result)
    }
}
