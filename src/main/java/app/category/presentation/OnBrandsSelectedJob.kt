/*
 * Reacts to a brand selection by taking the first matching outcome: enable only the pill matching
 * the query, enable every pill, load sub-categories for the brands, or reload the current
 * category's sub-categories. Each choice depends on how the selection compares with the view
 * model's pending list. That list is rewritten before a brand load, so repeating the same
 * selection can skip loading.
 */
package app.category.presentation

import brand.ui2.BrandUiState
import kotlinx.coroutines.CoroutineScope

class OnBrandsSelectedJob(
    private val brands: ArrayList<String>,
    private val viewModel: CategoryNavigationViewModel,
    private val query: String
) : suspend CoroutineScope.() -> Unit {

    override suspend fun CoroutineScope.invoke() {
        val pendingSubCategories = viewModel.pendingSubCategories
        val sameBrands = brands == pendingSubCategories
        val queryBlank = query.isBlank()
        val brandsEmpty = brands.isEmpty()

        // Example: query "shoes", brands [a], pending [a]; only the pill whose categoryId equals
        // "shoes" stays enabled.
        if (!queryBlank && !brandsEmpty && sameBrands) {
            val current = viewModel.state.value
            if (current is BrandUiState.Success) {
                viewModel.state.value = existingPills(current, query)
            }
            return
        }

        // Reached only when the brand list is empty, equals the pending list and a query is set;
        // every pill is enabled.
        if (!queryBlank && sameBrands) {
            val current = viewModel.state.value
            if (current is BrandUiState.Success) {
                viewModel.state.value = allEnabledPills(current)
            }
            return
        }

        // The pending list is overwritten before loading, so a later identical selection with a
        // non-blank query takes one of the branches above instead of loading again.
        if (!brands.isEmpty()) {
            pendingSubCategories.clear()
            pendingSubCategories.addAll(brands)
            viewModel.loadSubCategoriesByBrand(brands)
            return
        }

        // No brands selected: reload the sub-categories of the current category
        pendingSubCategories.clear()
        val state = viewModel.state.value
        if (state is BrandUiState.Success) {
            val categoryId = state.uiModel.selectedCategoryId
            viewModel.loadSubCategories(categoryId)
        }
    }

    /**
     * Builds a new Success that keeps the rest of uiModel.
     */
    private fun allEnabledPills(current: BrandUiState.Success): BrandUiState {
        val subCategoryFilters = current.uiModel.subCategoryFilters
        val updatedPills = subCategoryFilters.map { pill ->
            pill.copy(isEnabled = true)
        }
        return BrandUiState.Success(
            current.uiModel.copy(
                subCategoryFilters = updatedPills
            )
        )
    }

    private fun existingPills(current: BrandUiState.Success, query: String): BrandUiState {
        val pillsWithState = current.uiModel.subCategoryFilters.map { pill ->
            pill.copy(isEnabled = pill.categoryId == query)
        }

        return BrandUiState.Success(
            current.uiModel.copy(
                subCategoryFilters = pillsWithState
            )
        )
    }
}
