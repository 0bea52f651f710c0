/*
 * Turns brand screen interactions into analytics events. Each method builds a parameter map and
 * makes one track call on AnalyticsTracker, except that trackAllBrandsScrolled sends nothing when
 * threshold is not positive. The scroll methods report the names in a window of brands starting at
 * the last seen position.
 */
package app.tracking

import analytics6.AnalyticsTracker
import app.brand.model.BrandModel
import app.products.presentation.BrandItem
import brand.ui2.BrandItemUiModel
import brand.ui2.CategoryClickModel

internal class BrandEventTrackerImpl(
    private val analytics: AnalyticsTracker
) : BrandEventTracker {

    override fun trackBrandSearch(searchKeyword: String) {
        val parameters = hashMapOf<String, Any?>("BrandName" to searchKeyword).apply {
            // The click source is fixed to the brands screen for every search event.
            put("brand_click_source", "SAB_BRANDS_SCREEN")
        }
        analytics.track("on_brand_search", parameters)
    }

    override fun trackBrandNavigation(brandPosition: Int, brandId: String, title: String) {
        val parameters = hashMapOf<String, Any?>(
            "BrandName" to title,
            "brand_id" to brandId,
            "brand_position" to brandPosition + 1,
            "brand_click_source" to "SAB_BRANDS_SCREEN"
        )
        analytics.track("on_brand_navigation_click", parameters)
    }

    override fun trackAllBrandsScrolled(lastPosition: Int, threshold: Int, brands: List<BrandItemUiModel>) {
        // A non-positive window would select no names, so the event is skipped.
        if (threshold <= 0) return

        val parameters = hashMapOf<String, Any?>()
        val brandList = when {
            // A single brand is always reported, even when lastPosition is already past it.
            brands.size == 1 -> brands.map { it.name }

            // Example: with 30 brands, lastPosition 10 and threshold 10, the names at indices 10
            // to 19 are sent.
            threshold + lastPosition < brands.size -> {
                brands.slice(lastPosition until threshold + lastPosition).map { it.name }
            }

            // When the window runs past the end, only the remaining names are sent: 15 brands,
            // lastPosition 10 and threshold 10 give indices 10 to 14.
            lastPosition < brands.size -> {
                brands.slice(lastPosition until brands.size).map { it.name }
            }

            else -> emptyList()
        }
        // The event is still sent with an empty list when lastPosition is at or past the end.
        parameters["brands_name"] = brandList
        analytics.track("all_brands_scrolled", parameters)
    }

    override fun trackTopBrandsScrolled(brands: ArrayList<BrandItemUiModel>, lastPosition: Int) {
        val parameters = hashMapOf<String, Any?>()
        // The window holds up to ten names and is clipped at the list end, so 14 brands from
        // position 10 give indices 10 to 13; lastPosition must lie between 0 and brands.size, or
        // subList throws.
        val brandNames = brands.subList(lastPosition, minOf(brands.size, lastPosition + 10))
        parameters["brands_name"] = brandNames.map { it.name }
        analytics.track("on_top_brands_scrolled", parameters)
    }

    override fun trackEmptyTopBrands(source: String?) {
        // A null source is sent as a null value, not dropped.
        analytics.track("empty_top_brands", hashMapOf<String, Any?>("Source" to source))
    }

    override fun trackSubCategoryFilter(categoryClickModel: CategoryClickModel, brandId: String) {
        val parameters = HashMap<String, Any?>().apply {
            // Position is sent unchanged, unlike the brand positions in navigation and click
            // events, which have one added.
            put("Position", categoryClickModel.position)
            put("CategoryId", categoryClickModel.categoryFilter.categoryId)
            put("CategoryTitle", categoryClickModel.categoryFilter.categoryName)
            put("brand_id", brandId)
        }

        analytics.track("on_sub_category_filter_clicked", parameters)
    }

    override fun trackBrandClick(brand: BrandItem) {
        val parameters = hashMapOf<String, Any?>(
            "BrandName" to brand.title,
            "brand_id" to brand.id,
            "promoted_brand" to brand.isPromoApplied,
            "brand_position" to (brand.position + 1),
            "brand_click_source" to brand.clickSource
        )
        analytics.track("on_brand_click", parameters)
    }

    override fun trackBrandsCarouselShown(brands: List<BrandModel>) {
        // Sends every brand name together with the count; an empty list still sends the event,
        // with a size of 0.
        val parameters = hashMapOf<String, Any>(
            "brands_name" to brands.map { it.brandName },
            "brands_size" to brands.size
        )
        analytics.track("brands_carousel_shown", parameters)
    }

    override fun trackSeeMoreClicked(type: Int, source: String) {
        val parameters = hashMapOf<String, Any?>("Source" to source).apply {
            // Type is fixed to brands, and the method's type argument is sent under PageSize.
            put("Type", "brands")
            put("PageSize", type)
        }

        analytics.track("see_more_clicked", parameters)
    }

    override fun trackBrandFilterClicked(brandId: String, brandName: String, isPromoApplied: Boolean) {
        val parameters = HashMap<String, Any?>().apply {
            put("BrandName", brandName)
            put("brand_id", brandId)
            put("promoted_brand", isPromoApplied)
            // Position is always 0 here because no position is passed in.
            put("Position", 0)
        }
        analytics.track("clicked_brand_filter", parameters)
    }

}
