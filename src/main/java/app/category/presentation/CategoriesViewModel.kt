/*
 * Builds the category screen state by merging a local status flow with the categories the
 * repository observes. When the observed flow starts, a fetch runs in the background and only
 * reports failure through the status. Loaded data reaches the screen through the observed flow,
 * which replaces the status whenever it holds any category.
 */
package app.category.presentation

import app.analytics6.CategoryAnalytics
import app.api.ApiResult
import app.base.BaseViewModel
import androidx.lifecycle.viewModelScope
import category.usecase.GetCategoriesUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CategoriesViewModel(
    private val repository: GetCategoriesUseCase,
    private val tracker: CategoryAnalytics
) : BaseViewModel() {

    sealed interface CategoriesState {
        data class Success(
            val categories: ArrayList<CategoryUiModel>
        ) : CategoriesState

        object LoadingState : CategoriesState
        data class Error(
            val message: String = "Failed to load categories"
        ) : CategoriesState
    }

    private val stateFlow = MutableStateFlow<CategoriesState>(CategoriesState.LoadingState)
    val uiState: StateFlow<CategoriesState> = stateFlow.combine(repository.observeCategories().onStart {
        // onStart runs each time the upstream is collected, so with WhileSubscribed the fetch
        // repeats after subscribers leave and return; a successful result is not read here and
        // arrives through observeCategories instead.
        viewModelScope.launch {
            stateFlow.update { CategoriesState.LoadingState }
            val categories = repository.fetchCategories()
            if (categories is ApiResult.Error) {
                stateFlow.update { CategoriesState.Error() }
            }
        }
    }) { state, categories ->
        if (categories.isNotEmpty()) {
            // Runs on every combined emission with a non-empty list, including emissions caused
            // only by a status change.
            tracker.onCategoryScreenShown()
            val expandedList = ArrayList(categories.map {
                CategoryUiModel(
                    id = it.id,
                    title = it.title,
                    imageUrl = it.imageUrl,
                    description = it.description,
                    onClick = {

                    }
                )
            })

            CategoriesState.Success(expandedList)
        } else {
            state
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        CategoriesState.LoadingState
    )

}
