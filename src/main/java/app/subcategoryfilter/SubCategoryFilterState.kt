/*
 * States the filter UI shows: loading at first, empty for no filters, otherwise success with the
 * UI model.
 */
package app.subcategoryfilter

import brand.ui2.CategoryFilterUiModel

sealed class SubCategoryFilterState {
    data class Success(val subCategoryFilterUiModel: CategoryFilterUiModel) : SubCategoryFilterState()
    object LoadingState : SubCategoryFilterState()
    object EmptyState : SubCategoryFilterState()
}
