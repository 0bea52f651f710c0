package basket.ui

/**
 * Screen state: loading, empty basket, or a fully built basket with alerts and recommendations.
 */
sealed interface BasketUiState {

    data object Loading : BasketUiState

    data object Empty : BasketUiState

    data class Success(
        val alertBarUiState: AlertBarUiState,
        val basketItemsUiState: List<BasketItemUiState>,
        val proceedToBillingUiState: ProceedToBillingUiState,
        val recommendationUiStates: List<RecommendationCarouselUiState>
    ) : BasketUiState
}
