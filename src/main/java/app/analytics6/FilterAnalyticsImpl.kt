/*
 * Reports filter and sort actions on a category listing by turning each call into one track call
 * on the injected AnalyticsTracker. Event names are in title case and parameter keys in
 * snake_case. No state is kept between calls, so the methods can be called in any order.
 */
package app.analytics6

import analytics6.AnalyticsTracker

class FilterAnalyticsImpl(private val analytics: AnalyticsTracker) : FilterAnalytics {
    override fun onSubcategoryFilterClicked(subCategoryName: String, categoryName: String, selected: Boolean) {
        val params = hashMapOf<String, Any>().apply {
            put("subcategory_name", subCategoryName)
            put("category_name", categoryName)
            put("category_selected", selected)
        }
        analytics.track("Subcategory Filter Clicked", params)
    }

    override fun onSortByFilterOpened(categoryName: String) {
        analytics.track(
            "Sort By Filter Opened",
            hashMapOf<String, Any?>("category_name" to categoryName)
        )
    }

    override fun onSortOptionClicked(optionName: String, categoryName: String) {
        val params = hashMapOf<String, Any>().apply {
            put("option_name", optionName)
            put("category_name", categoryName)
        }
        analytics.track("Sort Option Clicked", params)
    }

    override fun onBrandSelected(categoryName: String, brands: ArrayList<*>) {
        val brandSelectParams = hashMapOf<String, Any>().apply {
            // The list is flattened to its toString text, so with the two brands A and B the value
            // sent is "[A, B]", and an empty list sends "[]".
            put("selected_brands", brands.toString())
            put("category_name", categoryName)
        }
        analytics.track("Brand Selected", brandSelectParams)
    }

    override fun onBrandFilterOpened(categoryName: String) {
        analytics.track(
            "Brand Filter Opened",
            hashMapOf<String, Any?>("category_name" to categoryName)
        )
    }
}
