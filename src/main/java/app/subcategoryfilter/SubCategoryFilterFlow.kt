/*
 * Turns each filter list from the upstream flow into a UI state: EmptyState for no filters,
 * otherwise a Success that wraps the view model's UI model. With two or more filters, an "All"
 * filter goes in front before the model is built. Each collect call collects upstream again.
 */
package app.subcategoryfilter

import brand.ui2.CategoryFilter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SubCategoryFilterFlow(
    private val upstream: Flow<List<CategoryFilter>>,
    private val viewModel: SubCategoryFilterViewModel,
    private val brandId: String,
) : Flow<SubCategoryFilterState> {

    override suspend fun collect(collector: FlowCollector<SubCategoryFilterState>) {
        upstream.collect { filterList ->
            val state = when {
                filterList.isEmpty() -> SubCategoryFilterState.EmptyState
                filterList.size == 1 -> SubCategoryFilterState.Success(viewModel.buildUiModel(filterList, brandId))
                else -> {
                    // More than one filter: an "All" entry goes in front and starts out selected
                    val advSearchList = listOf(CategoryFilter(id = "", displayText = "All", selected = true))
                    val list = advSearchList + filterList
                    SubCategoryFilterState.Success(viewModel.buildUiModel(list, brandId))
                }
            }
            // One state is emitted per upstream list: lists of sizes 0, 1 and 3 give EmptyState, a
            // Success with 1 filter and a Success with 4 filters.
            collector.emit(state)
        }
    }
}
