/*
 * Takes a loaded sub-category list and, in a Success state, enables exactly the filter pills whose
 * category id is in that list. The sort compares pill2 to pill1, so true sorts before false, and
 * because it is stable each group keeps its original order. Other states pass through unchanged.
 */
package app.category.presentation

import brand.ui2.BrandUiState
import catalog.SubCategoryModel
import kotlinx.coroutines.flow.update

class BrandSubCategoryLoader(private val viewModel: CategoryNavigationViewModel) :
    suspend (List<SubCategoryModel>) -> Unit {

    override suspend fun invoke(subCategories: List<SubCategoryModel>) {
        val subCategoryIds = subCategories.map { it.subCategoryId }.toSet()

        // update may rerun this lambda if the state changes concurrently, so the lambda only
        // computes a new value.
        viewModel.state.update { current ->
            when (current) {
                is BrandUiState.Success -> {
                    // Enabled pills first
                    val pillsWithState = current.uiModel.subCategoryFilters
                        .map { pill ->
                            pill.copy(isEnabled = pill.categoryId in subCategoryIds)
                        }
                        .sortedWith(Comparator { pill1, pill2 -> (pill2.isEnabled).compareTo(pill1.isEnabled) })

                    current.copy(
                        uiModel = current.uiModel.copy(
                            subCategoryFilters = pillsWithState
                        )
                    )
                }

                else -> current
            }
        }
    }
}
