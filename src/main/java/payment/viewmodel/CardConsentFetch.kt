/*
 * Resets the card consent state to idle, then calls deleteInstrumentUseCase and publishes a
 * success state carrying its data, or an error state.
 */
package payment.viewmodel

import network.connectivity.ApiResult

internal suspend fun PaymentViewmodel.fetchCardConsent() {
    setCardConsentState(CardConsentState.CardConsentIdleState)
    when (val tokenData = deleteInstrumentUseCase()) {
        is ApiResult.Success -> {
            setCardConsentState(CardConsentState.CardConsentSuccessState(tokenData.data))
        }

        is ApiResult.Failure -> {
            setCardConsentState(CardConsentState.CardConsentErrorState)
        }
    }
}
