/*
 * Declares the brand analytics events: searches, navigation and clicks, scroll depth through the
 * all-brands and top-brands lists, empty top brands, sub-category and brand filters, carousel
 * impressions and see-more clicks.
 */
package app.tracking

import app.brand.model.BrandModel
import app.products.presentation.BrandItem
import brand.ui2.BrandItemUiModel
import brand.ui2.CategoryClickModel

interface BrandEventTracker {

    fun trackBrandSearch(searchKeyword: String)

    fun trackBrandNavigation(brandPosition: Int, brandId: String, title: String)

    /**
     * threshold is the number of names taken after lastPosition; zero or less sends no event.
     */
    fun trackAllBrandsScrolled(lastPosition: Int, threshold: Int, brands: List<BrandItemUiModel>)

    fun trackTopBrandsScrolled(brands: ArrayList<BrandItemUiModel>, lastPosition: Int)

    fun trackEmptyTopBrands(source: String?)

    fun trackSubCategoryFilter(categoryClickModel: CategoryClickModel, brandId: String)

    fun trackBrandClick(brand: BrandItem)

    fun trackBrandsCarouselShown(brands: List<BrandModel>)

    fun trackSeeMoreClicked(type: Int, source: String)

    fun trackBrandFilterClicked(brandId: String, brandName: String, isPromoApplied: Boolean)

}
