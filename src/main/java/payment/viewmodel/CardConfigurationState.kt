/*
 * Represents a card configuration load as one of three states: idle, error, or success holding the
 * response. A when over this sealed interface must cover all three.
 */
package payment.viewmodel

import com.tech.bazaar.shared.payment.data.model.CardConfigurationResponse

sealed interface CardConfigurationState{
    data object CardConfigurationIdleState: CardConfigurationState{
        override fun toString(): String = "Idle"
    }
    data object CardConfigurationErrorState: CardConfigurationState {
        override fun toString(): String = "Error"
    }
    data class CardConfigurationSuccessState(val cardConfigurationResponse: CardConfigurationResponse):
        CardConfigurationState {
        override fun toString(): String = "Success(cardConfigurationResponse=$cardConfigurationResponse)"
    }
}
