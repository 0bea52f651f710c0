/*
 * Declares a call that streams a product's stock as long values for the given params.
 */
package app.basket

import kotlinx.coroutines.flow.Flow

interface ProductStockSource {
    fun fetchProductStock(params: ProductStockParams): Flow<Long>
}
