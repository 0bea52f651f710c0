/*
 * Contract for updating a payment instrument from a request; may return null.
 */
package payment.instrument

import com.tech.bazaar.shared.payment.data.model.UpdateInstrumentRequest

interface UpdateInstrumentUseCase {
    suspend fun updateInstrument(request: UpdateInstrumentRequest): NetworkResult<Instrument>?
}
