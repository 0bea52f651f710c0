/*
 * Exposes a category's products as a state flow, fed by ProductsPagingFlow from the category id in
 * saved state and from this view model itself. The products, the page number and the selected
 * filter each live in a mutable state flow with a read-only view.
 */
package bazaar.tech.com.product.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import category.CategoryRepository
import com.google.gson.internal.e_2
import filters.FilterRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import pricing.PriceFormatter
import productdata.ProductsPagingFlow
import tracking.TrackingSource
import usecase.GetProductsByCategoryUseCase

class ProductsByCategoryViewModel(
    private val getProductsByCategoryUseCase: GetProductsByCategoryUseCase,
    private val categoryRepository: CategoryRepository,
    private val filterRepository: FilterRepository,
    private val jsonParser: e_2,
    private val trackingSource: TrackingSource,
    private val priceFormatter: PriceFormatter,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Falls back to an empty string when category_id is absent.
     */
    private val categoryIdState = MutableStateFlow(savedStateHandle.get<String>("category_id") ?: "")

    private val productsState = MutableStateFlow<List<Any>>(emptyList())
    private val productsFlow: StateFlow<List<Any>> = productsState
    private val pageState = MutableStateFlow(0)
    private val pageFlow: StateFlow<Int> = pageState
    private val selectedFilter = MutableStateFlow("__all__")
    val selectedFilterFlow: StateFlow<String> = selectedFilter.asStateFlow()

    /**
     * This is declared after the state fields because Kotlin initializes properties in order and
     * this view model is handed over during construction. Sharing starts with the first subscriber
     * and lasts until viewModelScope ends, and the value is Loading until the first one arrives.
     */
    val productsPagingFlow: StateFlow<CategoryProductsState> =
        ProductsPagingFlow(categoryIdState, this)
            .stateIn(
                viewModelScope,
                SharingStarted.Lazily,
                CategoryProductsState.Loading
            )
}
