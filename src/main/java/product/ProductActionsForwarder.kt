/*
 * Implements ProductActions by handing every ProductListener call, unchanged, to a
 * ProductSourceTracker that shares this instance's AnalyticsTracker. Its four overrides match the
 * product half of CombinedProductActions and ProductActionsImpl one for one. Only the declared
 * interface differs.
 */
package product

import analytics6.AnalyticsTracker
import product.tracking.ProductListener
import product.tracking.ProductSource
import product.tracking.ProductSourceTracker

class ProductActionsForwarder(
    private val analyticsLogger: AnalyticsTracker
) : ProductListener, ProductActions {

    /**
     * Built at construction, so each forwarder owns its own tracker, and all four overrides go
     * through it.
     */
    private val productTracker = ProductSourceTracker(analyticsLogger)

    override fun trackSource(
        productSource: ProductSource,
        categoryId: String,
        brandId: String,
        lastIndexScrolled: String,
        searchKeyword: String
    ) = productTracker.trackSource(productSource, categoryId, brandId, lastIndexScrolled, searchKeyword)

    /**
     * brandId comes before categoryId here, the reverse of trackSource.
     */
    override fun trackProductClick(
        source: ProductSource,
        brandId: String,
        categoryId: String
    ) = productTracker.trackProductClick(source, brandId, categoryId)

    override fun trackProductImpression(
        viewCount: Int,
        productSource: ProductSource
    ) = productTracker.trackProductImpression(viewCount, productSource)

    /**
     * A null variantId is passed on, and how it is handled is left to ProductSourceTracker.
     */
    override fun trackFilter(variantId: String?, isFromAllBrands: Boolean) =
        productTracker.trackFilter(variantId, isFromAllBrands)
}
