/*
 * Builds a category menu for navigation. loadCategories fetches the categories, maps each one to a
 * CategoryItem of its id and title, and publishes the menu through state. Nothing is fetched until
 * a caller invokes loadCategories, so state stays Loading until then, and each call overwrites the
 * previous state.
 */
package bazaar.tech.com.categories.viewmodel

import androidx.lifecycle.ViewModel
import data.CategoryRepository
import holder.SelectionHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import navigation.CategoryItem
import navigation.CategoryMenu
import navigation.InitialSelection
import status.ResultStatus
import tracking.CategoryAnalytics

class CategoryNavigationViewModel(
    private val repository: CategoryRepository,
    private val analytics: CategoryAnalytics,
) : ViewModel() {

    private val mutableState = MutableStateFlow<NavigationState>(NavigationState.Loading)
    val state: StateFlow<NavigationState> = mutableState

    suspend fun loadCategories() {
        val result = repository.fetchCategories()

        when (result.status) {
            ResultStatus.SUCCESS -> {
                // A null result still produces Success, holding a menu with no items.
                val categories = result.result ?: emptyList()
                val items = categories.map { CategoryItem(it.id, it.title) }
                // Each new menu starts from InitialSelection.
                mutableState.value = NavigationState.Success(CategoryMenu(items, SelectionHolder(InitialSelection)))
                analytics.trackCategoriesFetchCompleted()
            }
            else -> {
                // Unlike success, a failure is not reported to analytics.
                mutableState.value = NavigationState.Error()
            }
        }
    }
}
