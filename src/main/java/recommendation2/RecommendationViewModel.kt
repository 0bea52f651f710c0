/*
 * Holds the recommendation screen's dependencies and state. sendRequest stores a request in
 * requestState, and the state flow restarts fetching from that value. Cart actions launch short
 * jobs that write through the basket repository or the add-to-cart use case. All work runs in the
 * base class's scope.
 */
package recommendation2

import app.analytics3.BaseProductTracker
import app.basket.AddOrUpdateBasketItemUseCase
import app.basket.ProductLookupSource
import app.basket.repository.BasketRepository
import app.cache2.RemoteConfig
import app.product.model.ProductModel
import app.analytics6.ProductSource
import app.recommendation.RecommendationRepository
import recommendation.RecommendationType
import recommendation.model.RecommendationState
import basket.usecase.ProductRemoteSource
import basket.usecase.ProductUpdateListener
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import com.tech.bazaar.shared.recommendation.domain.model.RecommendationRequestModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class RecommendationViewModel(
  internal val cartRepository: BasketRepository,
  internal val eventListener: BaseProductTracker,
  internal val remoteConfig: RemoteConfig,
  internal val recommendationRepository: RecommendationRepository,
  internal val addToCartUseCase: AddOrUpdateBasketItemUseCase,
  internal val removeFromCartUseCase: ProductLookupSource,
  internal val saveProductUseCase: ProductUpdateListener,
  internal val bundleMapper: ProductRemoteSource,
) : BaseRecommendationViewModel() {

  /**
   * This initial request with type NONE is also fetched once state gains a subscriber, because the
   * pipeline starts from the current value.
   */
  internal val requestState = MutableStateFlow(
    RecommendationRequestModel(RecommendationType.NONE, ProductSource.RECOMMENDATION),
  )
  /**
   * Upstream runs only while something collects state and stops as soon as the last subscriber
   * leaves; until a state arrives, subscribers see LoadingState.
   */
  override val state: StateFlow<RecommendationState> =
    combineState().stateIn(
      scope = scopeHolder.scope,
      started = SharingStarted.WhileSubscribed(),
      initialValue = RecommendationState.LoadingState
    )

  override fun saveProduct(productModel: ProductModel) = scopeHolder.scope.launch {
    SaveProductCoroutine(this@RecommendationViewModel, productModel)()
  }

  override fun sendRequest(request: RecommendationRequestModel) =
    scopeHolder.scope.launch { SendRequestCoroutine(this@RecommendationViewModel, request)() }

  /**
   * This is fire-and-forget: no Job is returned, unlike saveProduct and sendRequest.
   */
  internal fun handleQuickAdd(action: String, product: ProductModel) {
    scopeHolder.scope.launch { HandleQuickAddCoroutine(action, product, this@RecommendationViewModel)() }
  }

  internal fun addOrUpdateBundle(action: String, bundle: BundleModel) {
    scopeHolder.scope.launch { AddOrUpdateBundleCoroutine(action, bundle, this@RecommendationViewModel)() }
  }

  /**
   * transformLatest cancels the work for the previous request as soon as a new one arrives, so
   * only the newest request's states reach state.
   */
  @OptIn(ExperimentalCoroutinesApi::class)
  private fun combineState(): Flow<RecommendationState> =
    requestState.transformLatest { request ->
      CombineStateFlatMapCoroutine(this, this@RecommendationViewModel, request)()
    }
}
