/*
 * Drives a paged product list. loadProducts builds a cached, bundle-aware paging flow for banner
 * sources, and productsState combines two nullable inputs into a ProductsState kept hot in the
 * view-model scope. ProductLoadEventHandler receives paging events and rewrites uiState from its
 * own snapshot as either a success state or an empty state.
 */
package app.products.presentation

import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.paging.cachedIn
import app.banner.data.BannerRepository
import app.base.BaseViewModel
import app.product.model.ProductModel
import basket.usecase.BundlesPagingRepository
import basket.usecase.ProductUpdateListener
import basket.usecase.ProductsPagingRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import product.ProductActions
import scope.ViewModelScopes
import tracking.ProductSource

class ProductListViewModel(
  val analytics: BannerRepository,
  val productsRepository: ProductsPagingRepository,
  val bundlesRepository: BundlesPagingRepository,
  val recommendationsRepository: ProductActions,
  private val productsUseCase: ProductUpdateListener,
) : BaseViewModel() {

  /**
   * Both inputs start as null, and as StateFlows they emit that null at once, so combine fires
   * with (null, null) without waiting for real values.
   */
  private val productsInput = MutableStateFlow<ProductSource?>(null)
  private val productIdsInput = MutableStateFlow<List<String>?>(null)

  /**
   * Eagerly starts collecting when the view model is built; readers see ProductsState.Initial
   * until the first combined value arrives.
   */
  val productsState: StateFlow<ProductsState> = combine(productsInput, productIdsInput) { productSource, productIds ->
    BannerUiStateStream(this@ProductListViewModel).invoke(productSource, productIds)
  }
    .stateIn(
      ViewModelScopes.coroutineScope(scopeHolder),
      SharingStarted.Eagerly,
      ProductsState.Initial,
    )

  val loadEventHandler: PagingDataPresenter<ProductModel> = ProductLoadEventHandler()
  val uiState: MutableStateFlow<ProductsState2> = MutableStateFlow(ProductsState2.LoadingProductsState)

  fun loadProducts(
    productSource: ProductSource,
    productIdsToLoad: List<String>
  ): Flow<PagingData<ProductModel>> {
    // Any other source gets flowOf() with no values, which completes at once, so collectors
    // receive no PagingData.
    return when (productSource) {
      ProductSource.BANNER,
      ProductSource.CATEGORY_BANNER,
      ProductSource.BANNER_BY_NOTIFICATION -> {
        val productsPagingDataFlow = productsRepository.pagedProducts(productSource, productIdsToLoad)
        // Only the cached flow is passed to withBundles, so repeated collectors share one paging
        // stream.
        val flow = productsPagingDataFlow.cachedIn(ViewModelScopes.coroutineScope(scopeHolder))
        bundlesRepository.withBundles(flow)
      }
      else -> flowOf()
    }
  }

  inner class ProductLoadEventHandler : PagingDataPresenter<ProductModel>() {
    // Publishes an empty or a success state built from the current snapshot on every paging event.
    override suspend fun presentPagingDataEvent(loadState: PagingDataEvent<ProductModel>) {
      println("Load data Event: " + loadState)
      // The snapshot is taken once before the loop, so a retry rewrites uiState from the same
      // items.
      val loadData = loadEventHandler.snapshot()

      // If another writer changes uiState between the read and compareAndSet, the set fails and
      // the loop retries; it ends after the first successful write.
      while (true) {
        val existingState = uiState.value
        if (loadData.items.isNotEmpty()) {
          val nextValue: ProductsState2 = ProductsState2.SuccessProductsState(loadData.items)
          if (uiState.compareAndSet(existingState, nextValue)) break else continue
        } else {
          val nextValue: ProductsState2 = ProductsState2.EmptyProductsState
          if (uiState.compareAndSet(existingState, nextValue)) break else continue
        }
      }
    }
  }
}
