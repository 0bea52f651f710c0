package brand.presentation

import app.base.BaseViewModel
import brand.ui2.BrandItemUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * ViewModel responsible for loading and managing the list of all brands.
 *
 * Handles search queries, brand selection, search analytics
 * and exposes UI state for the all-brands screen.
 */

abstract class AllBrandsListViewModel : BaseViewModel() {
    /**
     * Starts as Loading and is shared only while subscribed.
     */
    abstract fun getUiState(): StateFlow<AllBrandsUiState>
    /**
     * Exposed as mutable, so writing to it changes the query without the search tracking that
     * updateQuery sends.
     */
    abstract fun getQuery(): MutableStateFlow<String>
    abstract fun updateQuery(query: String)

    /**
     * Reports the visible window of the list for analytics only; it changes no state.
     */
    abstract fun onBrandsSelected(
        firstVisibleIndex: Int,
        visibleItemsCount: Int,
        allBrands: List<BrandItemUiModel>
    )
}
