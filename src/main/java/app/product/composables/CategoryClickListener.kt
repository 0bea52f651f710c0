/*
 * Function object that turns a swiped category index into that category's id and passes it to the
 * view model on a new coroutine.
 */
package app.product.composables

import app.category.data.model.uistate.CategoryNavigationUiState
import app.category.presentation.CategoryNavigationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CategoryClickListener(val viewModel: CategoryNavigationViewModel) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // Requires a Success state and an in-range index; otherwise the cast or the list lookup
        // throws.
        val itemTag = (viewModel.uiState.value as CategoryNavigationUiState.Success).uiModel.categories[index].id
        CoroutineScope(viewModel.dispatcher).launch { viewModel.onCategorySwiped(itemTag) }
    }
}
