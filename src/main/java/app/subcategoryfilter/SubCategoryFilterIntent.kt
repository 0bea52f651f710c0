/*
 * Requests the view model handles; loading one brand's sub-category filters is the only one.
 */
package app.subcategoryfilter

sealed class SubCategoryFilterIntent {
    data class LoadSubCategoryFilters(val brandId: String) : SubCategoryFilterIntent()
}
