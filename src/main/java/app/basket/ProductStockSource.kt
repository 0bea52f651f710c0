package app.basket

import Nq.k0_2

/**
 * Supplies the current stock for one product, keyed by id and available amount.
 */
interface ProductStockSource {
    fun fetchProductStock(params: ProductStockParams): k0_2
}
