/*
 * Drives a brand category filter. loadCategories turns each non-empty category list from the
 * repository into a filter model whose callbacks route back into this view model. Picking a
 * category runs loadSubCategories, which writes its sub-category filters and the selected id into
 * the Success state, and status toggles rewrite that state too. Every update made while the state
 * is not Success is dropped.
 */
package app.category.presentation

import app.base.BaseViewModel
import brand.ui2.BrandUiState
import brand.ui2.CategoryFilter
import brand.ui2.CategoryFilterUiModel
import category.usecase.GetCategoriesUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CategoryNavigationViewModel(
    private val repository: GetCategoriesUseCase,
    private val analytics: CategoryAnalytics,
    private val tracker: CategoryTracker
) : BaseViewModel() {

    private val mutableState = MutableStateFlow<BrandUiState>(BrandUiState.Loading)
    val uiState: StateFlow<BrandUiState> = mutableState
    /**
     * Cleared at each loadSubCategories call; nothing here adds to it, and onApplyBrandFilter
     * passes this same list to saveCategories.
     */
    private val pendingSubCategories = arrayListOf<CategoryFilter>()
    private var subCategoriesJob: Job? = null

    /**
     * Finds the name of the filter whose id matches selectedCategoryId, giving an empty string
     * when the state is not Success or no filter matches.
     */
    private fun selectedCategoryName() = (uiState.value as? BrandUiState.Success)
        ?.uiModel
        ?.let { uiModel -> uiModel.categoryFilters.firstOrNull { it.categoryId == uiModel.selectedCategoryId } }
        ?.categoryName.orEmpty()

    /**
     * With collectLatest, a newer emission cancels the collector's work on an older one.
     */
    private suspend fun loadSubCategoriesByBrand(categories: ArrayList<CategoryFilter>) =
        repository.saveCategories(categories).collectLatest(BrandSubCategoryLoader(this))

    fun loadCategories() {
        viewModelScope.launch {
            // collectLatest restarts this block for each new list, and every non-empty list
            // replaces the whole Success state, dropping sub-category filters and the selected id
            // set earlier; an empty list leaves the state unchanged.
            repository.observeCategories().collectLatest { categories ->
                if (categories.isNotEmpty()) {
                    val categoryFilters = ArrayList(categories.map { category ->
                        CategoryFilter(
                            categoryId = category.categoryId,
                            categoryName = category.title,
                            isEnabled = true
                        )
                    })

                    val uiModel = CategoryFilterUiModel(
                        categoryFilters = categoryFilters,
                        onFetchSubcategories = { categoryId ->
                            loadSubCategories(categoryId)
                        },
                        onSubCategorySelected = { subCategory ->
                        },
                        onCampaignStatusFilter = { isBrandChanged ->
                            mutableState.update { current ->
                                if (current is BrandUiState.Success) {
                                    // Records the toggle and copies the current category's name,
                                    // read from uiState, into the model.
                                    BrandUiState.Success(
                                        uiModel = current.uiModel.copy(
                                            isBrandApplied = isBrandChanged,
                                            categoryName = selectedCategoryName()
                                        )
                                    )
                                } else {
                                    current
                                }
                            }
                            if (isBrandChanged.not()) {
                                // Turning the filter off also clears the stored last used
                                // sub-category.
                                repository.clearLastUsedSubCategory()
                            }
                        },
                        onApplyBrandFilter = {
                            viewModelScope.launch {
                                loadSubCategoriesByBrand(pendingSubCategories)
                            }
                        }
                    )

                    mutableState.value = BrandUiState.Success(
                        uiModel = uiModel
                    )

                    // Tracked once for each non-empty list emitted.
                    analytics.trackLoaded()
                }
            }
        }
    }

    fun loadSubCategories(categoryId: String) {
        pendingSubCategories.clear()
        // A new call cancels the previous fetch, so only the latest id sets
        // selectedCategoryId.
        subCategoriesJob?.cancel()
        // Keeping the job lets the next call cancel this collection, including its collectLatest
        // on the repository flow.
        subCategoriesJob = viewModelScope.launch {
            repository.fetchSubCategories(categoryId).collectLatest { categories ->
                val categoryFilters = ArrayList(categories.map { category ->
                    CategoryFilter(
                        categoryId = category.categoryId,
                        categoryName = category.title,
                        isEnabled = true
                    )
                })
                // If the state is not yet Success, for example still Loading, these sub-categories
                // are discarded.
                mutableState.update { current ->
                    if (current is BrandUiState.Success) {
                        BrandUiState.Success(
                            uiModel = current.uiModel.copy(
                                subCategoryFilters = categoryFilters,
                                selectedCategoryId = categoryId
                            )
                        )
                    } else {
                        current
                    }
                }
            }
        }
    }
}
