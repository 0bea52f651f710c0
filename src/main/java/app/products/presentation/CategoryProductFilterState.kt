/*
 * Holds the category, subcategory, sort and brand filters; by default the recommended sort is
 * selected and no brands are chosen.
 */
package app.products.presentation

data class CategoryProductFilterState(
    val categoryId: String = "",
    val subCategoryId: String? = null,
    val subCategorySelectedFirst: Boolean = false,
    val sortByFilter: TagLabel = TagLabel.RecommendedTagLabel(
        isSelected = true,
    ),
    val selectedBrandIds: List<String> = emptyList(),
)
