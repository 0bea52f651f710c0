/*
 * One category filter entry: its id, its display name, and whether it is enabled.
 */
package brand.ui2

data class CategoryFilter(
    val categoryId: String,
    val categoryName: String,
    val isEnabled: Boolean,
)
