/*
 * A single-method contract that lets the details screen swap how a product becomes a live flow.
 */
package basket.usecase

import app.product.model.ProductModel
import kotlinx.coroutines.flow.Flow

/**
 * Turns a looked-up product into the flow product details draws, so basket changes to the product
 * reach the screen.
 */
interface ProductDetailsMapper {
    fun toDetailsFlow(product: ProductModel): Flow<ProductModel>
}
