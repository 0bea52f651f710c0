/*
 * Observes the product model for a sku id as a flow.
 */
package app.basket

import app.product.model.ProductModel
import kotlinx.coroutines.flow.Flow

fun interface ProductModelSource {
    fun observeProduct(skuId: String): Flow<ProductModel>
}
