/*
 * Exposes recommendations for whatever request is currently held in requestState. Assigning a new
 * RecommendationRequestModel makes recommendations cancel the previous repository flow and collect
 * the flow for the new request. The repository already emits RecommendationUiState, so its values
 * pass through unchanged. Many constructor dependencies are stored but never read in this class.
 */
package bazaar.tech.com.catalog.ui.recommendation.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiType
import basket.AddOrUpdateBasketItemUseCase
import basket.RemoveBasketUseCase
import bazaar.tech.com.catalog.domain.entity.recommendation.RecommendationRequestModel
import config.RemoteConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import listener.RecommendationEventListener
import mapper.RecommendationModelMapper
import repository.RecommendationRepository
import route.RouteState
import sync.BasketSync

class RecommendationViewModel(
    private val recommendationRepository: RecommendationRepository,
    private val recommendationEventListener: RecommendationEventListener,
    private val scope: im0.c_2,
    private val remoteConfig: RemoteConfig,
    private val recommendationModelMapper: RecommendationModelMapper,
    private val addOrUpdateBasketItemUseCase: AddOrUpdateBasketItemUseCase,
    private val removeBasketUseCase: RemoveBasketUseCase,
    private val basketSync: BasketSync
): ViewModel(){

    /**
     * Callers set value here to trigger a refetch. Setting a model equal to the current one does
     * nothing, because StateFlow skips equal values. The default request uses RouteState.NONE with
     * ApiType.RECOMMENDATION.
     */
    val requestState: MutableStateFlow<RecommendationRequestModel> = MutableStateFlow(
        RecommendationRequestModel(
            routeState = RouteState.NONE,
            apiType = ApiType.RECOMMENDATION
        )
    )

    /**
     * Stays Initial until the repository emits for the current request, and fetching begins only
     * when something collects.
     */
    val recommendations: StateFlow<RecommendationUiState>  = requestState.flatMapLatest { requestModel ->
        recommendationRepository.fetchRecommendations(requestModel)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(),
        RecommendationUiState.Initial)

}
