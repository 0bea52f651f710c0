package app.basket

import app.product2.BundleRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProductUpdatedStockProvider(
    private val repository: BundleRepository,
) : ProductStockSource {

    override fun execute(params: ProductStockParams): Flow<Long> = flow {
        val targetBundle = repository.getBundleById(params.productId)
        // A bundle that isn't found counts as nothing availed.
        val availedQuantity = targetBundle?.availedQuantity ?: 0L
        val adjustedStock = params.availableStock - availedQuantity
        // Stock is clamped at zero, e.g. 3 available with 5 availed emits 0.
        emit(if (adjustedStock < 0) 0L else adjustedStock)
    }
}
