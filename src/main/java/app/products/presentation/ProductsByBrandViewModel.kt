/*
 * Holds a brand screen's state. The two input flows are combined so that each change runs a new
 * UiStateStream, whose ProductScreenState is exposed as uiState. The paging presenter
 * loadDataHandler is fed by UiStateStream's collector. After each paging event it turns its
 * snapshot into contentState, which starts as loading and becomes empty or success.
 */
package app.products.presentation

import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.base.BaseViewModel
import app.products.presentation.BrandItem
import app.brand.BrandPagingRepository
import product.BrandProductActions
import app.datastore.ProductService
import app.product.model.ProductModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class ProductsByBrandViewModel(
    val repository: BrandPagingRepository,
    val productService: ProductService,
    val catalogSource: BrandProductActions
) : BaseViewModel() {
    // ================================
    // State inputs
    // ================================
    val requestState = MutableStateFlow(BrandItem("", ""))
    /**
     * Passed to UiStateStream as its second argument (named categoryId in the combine lambda);
     * combine emits only once both inputs have a value, which their initial values give at once.
     */
    val brandIdState = MutableStateFlow("")

    // ================================
    // UI State (Single Source of Truth)
    // ================================
    val uiState: StateFlow<ProductScreenState> =
        combine(
            requestState,
            brandIdState
        ) { state, categoryId ->
            UiStateStream(this).invoke(state, categoryId)
        }.stateIn(
            scope = viewModelScope,
            // Keeps the flow active indefinitely.
            started = SharingStarted.Eagerly,
            initialValue = InitialProductScreenState
        )

    // ================================
    // 🔥 LoadDataHandler → fills contentState
    // ================================
    val loadDataHandler = LoadDataHandler()

    /**
     * Inner so that its events can write the enclosing view model's contentState.
     */
    inner class LoadDataHandler : PagingDataPresenter<ProductModel>() {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<ProductModel>) {
            println("Load data Event: $event")
            // The whole presented list is read after every event, whatever its kind, so inserts,
            // drops and refreshes all end in one state.
            val payload = loadDataHandler.snapshot()
            var current: ProductsState2
            var next: ProductsState2
            // Retries until compareAndSet succeeds; next depends only on the snapshot, e.g. zero
            // items give EmptyProductsState and three items give SuccessProductsState with those
            // three.
            do {
                current = contentState.value
                next = if (payload.items.isEmpty()) {
                    EmptyProductsState                    // no data
                } else {
                    SuccessProductsState(payload.items)
                }
            } while (!contentState.compareAndSet(current, next))
        }
    }

    // ================================
    // 🔥 Stable products Flow
    // ================================
    val contentState = MutableStateFlow<ProductsState2>(LoadingProductsState)

}
