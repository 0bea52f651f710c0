/*
 * Sends category screen events to one AnalyticsTracker. Product events are forwarded by Kotlin
 * delegation to a ProductSourceTracker, and brand events to a BrandEventTrackerImpl, both built on
 * that same tracker. Each category method builds a new parameter map and calls track once, so the
 * only state is the injected tracker and a constant event name.
 */
package app.analytics6

import analytics6.AnalyticsTracker
import app.category.presentation.CategoryUiModel
import app.tracking.BrandEventTracker
import app.tracking.BrandEventTrackerImpl
import brand.ui2.CategoryFilter

class CompositeCategoryAnalytics(
    private val analytics: AnalyticsTracker,
) : ProductListener by ProductSourceTracker(analytics),
    BrandEventTracker by BrandEventTrackerImpl(analytics),
    CategoryAnalytics {

    private val categoryNavigationTabShownKey = "category_navigation_tab_shown"

    override fun onCategorySwiped(categoryFilter: CategoryFilter, position: Int) {
        val params = hashMapOf<String, Any>().apply {
            put("CategoryId", categoryFilter.categoryId)
            put("CategoryTitle", categoryFilter.categoryName)
            put("Position", position)
            // The source is fixed here, while onCategoryClicked takes it from the caller.
            put("CategorySource", "category_navigation_tab")
        }
        analytics.track("swipe_category", params)
    }

    override fun onCategoryClicked(data: CategoryUiModel, source: String) {
        val params = hashMapOf<String, Any>().apply {
            put("CategoryTitle", data.title)
            put("CategoryId", data.id)
            put("CategorySource", source)
        }
        analytics.track("clicked_category", params)
    }

    override fun onCategoryScreenShown() {
        val params = hashMapOf<String, Any>()
        analytics.track("category_screen", params)
    }

    override fun onCategoryTabShown() {
        val params = hashMapOf<String, Any>()
        analytics.track(categoryNavigationTabShownKey, params)
    }
}
