/*
 * The basket screen is in exactly one of three states: loading, empty, or success with alert bar,
 * rows, billing section and recommendation carousels.
 */
package basket.ui

sealed interface BasketUiState {

    data object LoadingState : BasketUiState

    data object EmptyState : BasketUiState

    data class SuccessState(
        val alertBarUiState: AlertBarUiState,
        val basketItemsUiState: List<BasketItemUiState>,
        val proceedToBillingUiState: ProceedToBillingUiState,
        val recommendationUiStates: List<RecommendationCarousalUIState>
    ) : BasketUiState
}
