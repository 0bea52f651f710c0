/*
 * Holds a filter screen state that starts as Loading and a channel for query strings, and
 * assembles filter content for a list of attributes. buildState pairs the attributes with a
 * selection action whose callback holds this view model and the current query, plus a selection
 * change backed by a sorter.
 */
package bazaar.tech.com.product.viewmodel

import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callback.FilterCallback
import filter.FilterContent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import repository.ProductRepository
import selection.SelectionAction
import selection.SelectionChange
import sorting.Sorter

class SubCategoryFilterViewModel(
    private val repository: ProductRepository,
    private val analytics: AnalyticsTracker
) : ViewModel() {

    private val _state: MutableStateFlow<FilterUiState> = MutableStateFlow(FilterUiState.Loading)

    private val queryFlow = Channel<String>()

    init {
        viewModelScope.launch {
        }
    }

    /**
     * The attributes pass through unchanged; the null slots and literal arguments are the same on
     * every call, so only attributes and query vary.
     */
    private fun buildState(attributes: List<*>, query: String): FilterContent =
        FilterContent(
            attributes,
            SelectionAction(FilterCallback(1, this, query), 0),
            null,
            null,
            SelectionChange(Sorter(3), 0)
        )
}
