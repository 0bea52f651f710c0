/*
 * The search screen reads state through uiState and getSearchBarState and reports taps through the
 * three handlers; any subclass must implement all five.
 */
package search.presentation

import kotlinx.coroutines.flow.StateFlow
import app.base.BaseViewModel
import app.product.model.ProductModel
import app.analytics6.ProductSource
import brand.ui2.CategoryFilter

/**
 * Screen contract: state streams plus the user actions that drive product, category and sort
 * changes. SearchViewModel is its implementation.
 */
abstract class SearchScreenContract : BaseViewModel() {
    /**
     * A StateFlow always holds a current value, so a new collector gets the present state at once.
     */
    abstract fun uiState(): StateFlow<SearchUiState>
    abstract fun getSearchBarState(): SearchBarState

    abstract fun onSolutionMessageClick(productModel: ProductModel)
    abstract fun onCategoryClick(categoryFilter: CategoryFilter)
    abstract fun onSortSelected(source: ProductSource)
}
