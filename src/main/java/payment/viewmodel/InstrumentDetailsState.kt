/*
 * Represents an instrument details request as idle, error, or success holding the response, so
 * observers can switch exhaustively over the sealed interface.
 */
package payment.viewmodel

import com.tech.bazaar.shared.payment.data.model.InstrumentDetailsResponse

sealed interface InstrumentDetailsState{
    data object InstrumentDetailsIdleState: InstrumentDetailsState{
        /**
         * Prints Idle rather than the object's name.
         */
        override fun toString(): String = "Idle"
    }
    data object InstrumentDetailsErrorState: InstrumentDetailsState {
        override fun toString(): String = "Error"
    }
    data class InstrumentDetailsSuccessState(val instrumentDetailsResponse: InstrumentDetailsResponse):
        InstrumentDetailsState {
        override fun toString(): String = "Success(instrumentDetailsResponse=$instrumentDetailsResponse)"
    }
}
