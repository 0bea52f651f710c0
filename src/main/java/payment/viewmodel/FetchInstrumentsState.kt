/*
 * Represents an instrument fetch as idle, error, or success holding the response.
 */
package payment.viewmodel

import com.tech.bazaar.shared.payment.data.model.FetchInstrumentsResponse

sealed interface FetchInstrumentsState{
    data object FetchInstrumentsIdleState: FetchInstrumentsState{
        override fun toString(): String = "Idle"
    }
    data object FetchInstrumentsErrorState: FetchInstrumentsState {
        override fun toString(): String = "Error"
    }
    data class FetchInstrumentsSuccessState(val fetchInstrumentsResponse: FetchInstrumentsResponse):
        FetchInstrumentsState {
        /**
         * Keeps the data-class field format but replaces the type name with Success, so the
         * response prints through its own toString.
         */
        override fun toString(): String = "Success(fetchInstrumentsResponse=$fetchInstrumentsResponse)"
    }
}
