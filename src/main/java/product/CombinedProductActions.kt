/*
 * Implements BrandProductActions by sending each product call to a ProductSourceTracker and each
 * brand call to a BrandEventTrackerImpl. Both trackers are built in the constructor on the same
 * AnalyticsTracker. Every override is a single delegation that passes its arguments straight
 * through, so those two trackers decide all event content. ProductListener and BrandEventTracker
 * are listed again beside BrandProductActions, which already extends both.
 */
package product

import analytics6.AnalyticsTracker
import app.brand.model.BrandModel
import app.products.presentation.BrandItem
import app.tracking.BrandEventTracker
import app.tracking.BrandEventTrackerImpl
import brand.ui2.CategoryClickModel
import product.tracking.ProductListener
import product.tracking.ProductSource
import product.tracking.ProductSourceTracker

class CombinedProductActions(
    private val analyticsLogger: AnalyticsTracker
) : ProductListener, BrandEventTracker, BrandProductActions {

    /**
     * Created once per instance and shared by every product call.
     */
    private val productTracker = ProductSourceTracker(analyticsLogger)
    /**
     * Reports to the same logger as productTracker, so brand and product events end up in one
     * stream.
     */
    private val brandTracker = BrandEventTrackerImpl(analyticsLogger)

    // BrandEventTracker
    override fun trackBrandSearch(searchKeyword: String) = brandTracker.trackBrandSearch(searchKeyword)

    /**
     * The click model and brand id pass through untouched, and all filtering detail is left to the
     * brand tracker.
     */
    override fun trackSubCategoryFilter(categoryClickModel: CategoryClickModel, brandId: String) =
        brandTracker.trackSubCategoryFilter(categoryClickModel, brandId)

    // ProductListener
    override fun trackSource(
        productSource: ProductSource,
        categoryId: String,
        brandId: String,
        lastIndexScrolled: String,
        searchKeyword: String
    ) = productTracker.trackSource(productSource, categoryId, brandId, lastIndexScrolled, searchKeyword)

    /**
     * Parameters here run source, brandId, categoryId, while trackSource takes categoryId before
     * brandId. Each call passes them on in its own order.
     */
    override fun trackProductClick(
        source: ProductSource,
        brandId: String,
        categoryId: String
    ) = productTracker.trackProductClick(source, brandId, categoryId)

    /**
     * The view count is forwarded as given, with no range check here.
     */
    override fun trackProductImpression(
        viewCount: Int,
        productSource: ProductSource
    ) = productTracker.trackProductImpression(viewCount, productSource)

    /**
     * variantId may be null and is forwarded as is.
     */
    override fun trackFilter(variantId: String?, isFromAllBrands: Boolean) =
        productTracker.trackFilter(variantId, isFromAllBrands)

    // BrandEventTracker
    override fun trackTopBrandsScrolled(brands: ArrayList<*>?, numberOfItemsDisplayed: Int) =
        brandTracker.trackTopBrandsScrolled(brands, numberOfItemsDisplayed)

    /**
     * source may be null and is handed on unchanged.
     */
    override fun trackEmptyTopBrands(source: String?) = brandTracker.trackEmptyTopBrands(source)
    override fun trackBrandsCarouselShown(brands: List<BrandModel>) = brandTracker.trackBrandsCarouselShown(brands)
    override fun trackBrandClick(brand: BrandItem) = brandTracker.trackBrandClick(brand)
    override fun trackSeeMoreClicked(numberOfItemsDisplayed: Int, source: String) =
        brandTracker.trackSeeMoreClicked(numberOfItemsDisplayed, source)
    /**
     * Both counts and the whole brand list go to the brand tracker exactly as received.
     */
    override fun trackAllBrandsScrolled(numberOfItemsDisplayed: Int, numberOfVisibleItems: Int, brands: List<BrandItem>) =
        brandTracker.trackAllBrandsScrolled(numberOfItemsDisplayed, numberOfVisibleItems, brands)
    /**
     * entryExplore is an Int passed through with the brand id and title.
     */
    override fun trackBrandNavigation(entryExplore: Int, brandId: String, title: String) =
        brandTracker.trackBrandNavigation(entryExplore, brandId, title)
}
