/*
 * Contract for streaming product responses for the given ids from a chosen product source.
 */
package app.product2

import catalog.ProductSource
import kotlinx.coroutines.flow.Flow

interface VariantProductsFetcher {
    fun fetchVariantProducts(
        productSource: ProductSource,
        productIds: List<String>
    ): Flow<List<ProductResponse>>
}
