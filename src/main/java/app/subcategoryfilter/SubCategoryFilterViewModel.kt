/*
 * Loads a brand's sub-category filters on request and publishes them as UI state, which starts as
 * LoadingState. A single coroutine started in init consumes the intents. Each load asks the
 * repository for a flow of filter lists, maps it through SubCategoryFilterFlow and writes each
 * state into uiState. collectLatest cancels the running load when a newer intent arrives.
 */
package app.subcategoryfilter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.brand2.SubCategoryFilterSource
import app.network.ActionWithArgs
import app.network.ActionWithTwoArgs
import app.tracking.BrandEventTracker
import brand.ui2.CategoryFilter
import brand.ui2.CategoryFilterUiModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class SubCategoryFilterViewModel(
    private val repository: SubCategoryFilterSource,
    private val tracker: BrandEventTracker
) : ViewModel() {

    /**
     * This is a rendezvous channel: send suspends until the init collector takes the intent, so
     * sendIntent wraps it in a launched coroutine.
     */
    internal val intents = Channel<SubCategoryFilterIntent>()
    val uiState = MutableStateFlow<SubCategoryFilterState>(SubCategoryFilterState.LoadingState)

    init {
        viewModelScope.launch {
            intents.consumeAsFlow().collectLatest {
                when (it) {
                    is SubCategoryFilterIntent.LoadSubCategoryFilters -> {
                        val brandId = it.brandId
                        val result = repository.getSubCategoryFilters(brandId)
                        SubCategoryFilterFlow(result, this@SubCategoryFilterViewModel, brandId).collectLatest {
                            uiState.value = it
                        }
                    }
                }
            }
        }
    }

    /**
     * Each UI model gets new SubCategoryFilterCallbacks bound to this view model and brandId, and
     * its sort-by callback does nothing.
     */
    fun buildUiModel(filters: List<CategoryFilter>, brandId: String): CategoryFilterUiModel {
        return CategoryFilterUiModel(
            categoryFilters = filters,
            subCategoryFilters = ActionWithArgs(SubCategoryFilterCallbacks(this, brandId)),
            onSortByFilterOpened = ActionWithTwoArgs { _, _ -> }
        )
    }
}
