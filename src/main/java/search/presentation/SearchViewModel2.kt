package search.presentation

import kotlinx.coroutines.flow.SharedFlow
import app.base.BaseViewModel
import app.product.model.ProductModel
import app.product.source.ProductSource
import brand.ui2.CategoryFilter

/**
 * Screen contract: state streams plus the user actions that drive product, category and sort
 * changes.
 */
abstract class SearchViewModel2 : BaseViewModel() {
    /**
     * A SharedFlow rather than a StateFlow, so no current value is guaranteed.
     */
    abstract val uiState: SharedFlow<SearchUiState>
    /**
     * Null means there is no search bar state to show.
     */
    abstract val searchBarState: SearchBarState?

    abstract fun onProductClick(product: ProductModel)
    abstract fun onCategoryClick(filter: CategoryFilter)
    abstract fun onSortSelected(source: ProductSource)
}
