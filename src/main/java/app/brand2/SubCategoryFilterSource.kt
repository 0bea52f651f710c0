/*
 * Declares a source that maps a parameter string to a SubCategoryFilterFlow.
 */
package app.brand2

interface SubCategoryFilterSource {
    fun getSubCategoryFilters(parameters: String): SubCategoryFilterFlow
}
