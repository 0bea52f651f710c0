/*
 * Wraps either a product or a bundle, so one recommendation list can hold both, and a when over it
 * needs only these two cases.
 */
package recommendation

import app.product.model.ProductModel

import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel

sealed class RecommendationItem {
    data class ProductItem(val product: ProductModel) : RecommendationItem()
    data class BundleItem(val bundle: BundleModel) : RecommendationItem()
}
