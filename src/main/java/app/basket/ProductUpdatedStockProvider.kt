/*
 * Emits a product's remaining stock once per collection. It subtracts the daily availed quantity
 * found for its product id and never goes below zero.
 */
package app.basket

import app.bundle2.DailyAvailedProductQueries
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProductUpdatedStockProvider(
    private val repository: DailyAvailedProductQueries,
) : ProductStockSource {

    override fun fetchProductStock(params: ProductStockParams): Flow<Long> = flow {
        val targetBundle = repository.selectDailyAvailedProductsByProductIds(listOf(params.productId)).executeAsOneOrNull()
        // A product with no daily availed row counts as nothing availed.
        val availedQuantity = targetBundle?.availedQuantity ?: 0L
        // For example, stock 10 with 12 availed gives -2, which is emitted as 0.
        val adjustedStock = params.availableStock - availedQuantity
        emit(if (adjustedStock < 0) 0L else adjustedStock)
    }
}
