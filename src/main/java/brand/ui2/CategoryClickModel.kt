/*
 * Pairs a clicked category filter with its position in the list.
 */
package brand.ui2

data class CategoryClickModel(
    val categoryFilter: CategoryFilter,
    val position: Int,
)
