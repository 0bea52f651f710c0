package basket.usecase

import app.product.model.ProductModel
import kotlinx.coroutines.flow.Flow

/**
 * The product that product details shows, looked up by variant id.
 */
interface ProductStore {
    /**
     * Emits the product again whenever it changes; null when no product has the id.
     */
    fun observeProduct(variantId: String): Flow<ProductModel?>
}
