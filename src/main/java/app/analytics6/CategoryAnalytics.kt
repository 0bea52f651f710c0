package app.analytics6

import app.category.presentation.CategoryUiModel
import app.tracking.BrandEventTracker
import brand.ui2.CategoryFilter

/**
 * Bundles category events with product and brand events so one object can serve the category
 * screen.
 */
interface CategoryAnalytics : ProductListener, BrandEventTracker {
    /**
     * Tracks when user swipes category filter
     */
    fun onCategorySwiped(categoryFilter: CategoryFilter, position: Int)

    /**
     * Tracks when user clicks on a category
     */
    fun onCategoryClicked(data: CategoryUiModel, source: String)

    fun onCategoryScreenShown()

    fun onCategoryTabShown()

}
