/*
 * A single callback through which a changed product is pushed to whoever holds it.
 */
package basket.usecase

import app.product.model.ProductModel

/**
 * Receives a product whose basket state changed.
 */
interface ProductUpdateListener {
    fun onProductUpdated(product: ProductModel)
}
