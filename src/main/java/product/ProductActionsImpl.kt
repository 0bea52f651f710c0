/*
 * Implements ProductActionsDelegate by sending every ProductListener call, unchanged, to a
 * ProductSourceTracker built on the given AnalyticsTracker. Its overrides mirror
 * ProductActionsForwarder line for line. The declared interface is the only difference between
 * them.
 */
package product

import analytics6.AnalyticsTracker
import product.tracking.ProductListener
import product.tracking.ProductSource
import product.tracking.ProductSourceTracker

class ProductActionsImpl(
    private val analyticsLogger: AnalyticsTracker
) : ProductActionsDelegate, ProductListener {

    /**
     * One tracker per instance, created at construction and used by all four overrides.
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
     * Argument order is source, brandId, categoryId, which differs from trackSource's categoryId,
     * brandId.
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
     * variantId may be null, and it reaches ProductSourceTracker unchanged alongside the flag.
     */
    override fun trackFilter(
        variantId: String?,
        isFromAllBrands: Boolean
    ) = productTracker.trackFilter(variantId, isFromAllBrands)
}
