/*
 * Coroutine block that asks the view model to load sub-categories for the category id carried in
 * the click model's filter.
 */
package app.category.presentation

import brand.ui2.CategoryClickModel
import kotlinx.coroutines.CoroutineScope

class OnCategorySelectedJob(
    private val viewModel: CategoryNavigationViewModel,
    private val category: CategoryClickModel
) : suspend CoroutineScope.() -> Unit {
    override suspend fun CoroutineScope.invoke() {
        viewModel.loadSubCategories(category.categoryFilter.categoryId)
    }
}
