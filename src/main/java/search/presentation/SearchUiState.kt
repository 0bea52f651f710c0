/*
 * The search screen is in exactly one of four states: idle, typing, home lists or paged results.
 */
package search.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import androidx.paging.PagingData
import app.product.model.ProductModel
import brand.ui2.CategoryFilter

sealed interface SearchUiState {
    data object Idle : SearchUiState

    /**
     * Suggestions are a StateFlow, so they can update while this state stays the same.
     */
    data class Typing(
        val autoComplete: StateFlow<List<AutoCompleteItem>>,
        val keyword: String,
        val onSearchNow: () -> Unit,
    ) : SearchUiState

    data class SearchHome(val successUIState: SuccessUIState) : SearchUiState

    /**
     * Products stream as paging snapshots, and category and notify taps go back through the given
     * lambdas.
     */
    data class SearchResult(
        val products: Flow<PagingData<ProductModel>>,
        val isPercentDiscountShown: Boolean,
        val title: String,
        val showCategoryFilter: Boolean,
        val categoryFilter: List<CategoryFilter>,
        val onCategoryClick: (CategoryFilter) -> Unit,
        val onNotifyClick: (ProductModel) -> Unit
    ) : SearchUiState
}
