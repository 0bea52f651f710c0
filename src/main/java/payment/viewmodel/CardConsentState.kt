/*
 * Represents a card consent request as idle, error, or success holding the response; each state
 * overrides toString to print a short label instead of its type name.
 */
package payment.viewmodel

import com.tech.bazaar.shared.payment.data.model.CardConsentResponse

sealed interface CardConsentState{
    data object CardConsentIdleState: CardConsentState{
        override fun toString(): String = "Idle"
    }
    data object CardConsentErrorState: CardConsentState {
        override fun toString(): String = "Error"
    }
    data class CardConsentSuccessState(val cardConsentResponse: CardConsentResponse):
        CardConsentState {
        override fun toString(): String = "Success(cardConsentResponse=$cardConsentResponse)"
    }
}
