/*
 * Outcomes of an instrument update, where only Success carries the returned instrument details.
 */
package payment.viewmodel

import com.tech.bazaar.shared.payment.data.model.InstrumentDetailsResponse

sealed interface PaymentState {

    data object Idle : PaymentState

    data object Error : PaymentState

    data class Success(
        val instrumentDetailsResponse: InstrumentDetailsResponse
    ) : PaymentState

}
