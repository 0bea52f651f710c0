/*
 * Declares the filter and sort events of a category listing; FilterAnalyticsImpl turns each call
 * into one tracked event.
 */
package app.analytics6

interface FilterAnalytics {
    fun onSubcategoryFilterClicked(subCategoryName: String, categoryName: String, selected: Boolean)
    fun onSortByFilterOpened(categoryName: String)
    fun onSortOptionClicked(optionName: String, categoryName: String)
    fun onBrandSelected(categoryName: String, brands: ArrayList<*>)
    fun onBrandFilterOpened(categoryName: String)
}
