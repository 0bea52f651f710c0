/*
 * Exposes recommendation UI state derived from recommendationState through
 * RecommendedFlatMapLatestContinuation. The dependencies are public so that class and
 * UiStateCombiner can reach them.
 */
package app.products.presentation

import app.base.BaseViewModel
import app.basket.BundleSyncSource
import basket.usecase.BasketMapper
import catalog.OrderRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import product.ProductActionsDelegate
import scope.ViewModelScopes

class RecommendedProductsViewModel(
  val recommendationUseCase: OrderRepository,
  val productsRepository: BasketMapper,
  val analytics: ProductActionsDelegate,
  val bundlesRepository: BundleSyncSource,
) : BaseViewModel() {

  /**
   * Null means no request, and the continuation turns it into Initial.
   */
  private val recommendationState: MutableStateFlow<RecommendationParams?> = MutableStateFlow(null)

  /**
   * transformLatest drops the running pipeline whenever new params arrive. Lazily starts it on the
   * first subscriber and keeps it running in the view-model scope, with Initial shown before then.
   */
  val uiState: StateFlow<RecommendedUiState> =
    recommendationState.transformLatest<RecommendationParams?, RecommendedUiState> { value ->
      RecommendedFlatMapLatestContinuation(this@RecommendedProductsViewModel).invoke(this, value)
    }
      .stateIn(
        ViewModelScopes.coroutineScope(scopeHolder),
        SharingStarted.Lazily,
        RecommendedUiState.Initial,
      )
}
