/*
 * Recommended products and bundles, with a nullable offset for the next page.
 */
package recommendation3

import app.product.model.ProductModel
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel

data class RecommendedProducts(
    val products: List<ProductModel>,
    val bundles: List<BundleModel>,
    val nextOffset: Int?,
)
