/*
 * A single-method mapper contract: a ProductModel and a quantity in, one basket Item out.
 */
package mapper

import app.model.Item
import app.product.model.ProductModel

/** Builds the basket row stored for a product added with the given quantity. */
interface BundleMapperFactory {
    fun toCartItemFromProduct(product: ProductModel, quantity: Int): Item
}
