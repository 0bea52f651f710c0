/*
 * Loads categories and exposes the outcome as a CategoriesState: Loading first, then either
 * Success with the categories or Error with a fixed message. The state is shared through
 * viewModelScope, and the fetch runs only while someone collects it.
 */
package bazaar.tech.com.categories.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorbelia.database.entity.Category
import data.CategoryRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import status.ResultStatus
import tracking.CategoryAnalytics

class CategoriesViewModel(
    private val repository: CategoryRepository,
    private val analytics: CategoryAnalytics,
) : ViewModel() {
    /**
     * Screens can match on these three cases. Error's message defaults to the private constant
     * unless one is passed.
     */
    sealed interface CategoriesState {
        data object Loading : CategoriesState
        data class Success(
            val categories: ArrayList<Category>,
        ) : CategoriesState
        data class Error(
            val message: String = ERROR_MESSAGE,
        ) : CategoriesState {
            companion object {
                private const val ERROR_MESSAGE = "Failed to load categories"
            }

        }
    }

    val categoriesState = flow {
        emit(CategoriesState.Loading)
        val result = repository.fetchCategories()
        when(result.status){
            ResultStatus.SUCCESS -> {
                val categories = result.result
                // A null result becomes an empty list, so Success always carries a list, copied
                // into a new ArrayList.
                emit(CategoriesState.Success(categories.orEmpty().toCollection(ArrayList())))
                analytics.trackCategoriesFetchCompleted()
            }
            else -> {
                emit(CategoriesState.Error())
                analytics.trackSettingsFetchFailed()
            }
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), CategoriesState.Loading)
}
