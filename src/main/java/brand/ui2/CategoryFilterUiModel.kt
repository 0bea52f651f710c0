/*
 * Holds the category and subcategory filters, the selected category id, and callbacks for clicks,
 * for opening the sort and brand filters, and for brand filtering. Subcategories default to an
 * empty list, and the two open callbacks default to empty lambdas.
 */
package brand.ui2

import app.network.Action
import app.network.ActionWithArgs
import app.network.ActionWithTwoArgs

internal data class CategoryFilterUiModel(
    val categoryFilters: List<CategoryFilter>,
    val subCategoryFilters: List<CategoryFilter>? = listOf(),
    val selectedCategoryId: String = "",
    val onClick: ActionWithArgs,
    val onSortByFilterOpened: Action = Action({}),
    val onBrandFilterOpened: Action = Action({}),
    val onBrandsFilter: ActionWithTwoArgs,
)
