/*
 * Coroutine block that loads sub-categories for the category id it was built with.
 */
package app.category.presentation

import kotlinx.coroutines.CoroutineScope

class OnCategorySwipedJob(
    private val viewModel: CategoryNavigationViewModel,
    private val categoryId: String
) : suspend CoroutineScope.() -> Unit {

    override suspend fun CoroutineScope.invoke() {
        viewModel.loadSubCategories(categoryId)
    }
}
