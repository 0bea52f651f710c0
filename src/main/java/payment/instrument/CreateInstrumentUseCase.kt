/*
 * Contract for creating a payment instrument; a null result is allowed.
 */
package payment.instrument

import com.tech.bazaar.shared.payment.data.model.CreateInstrumentRequest

interface CreateInstrumentUseCase {
    suspend fun createInstrument(request: CreateInstrumentRequest): NetworkResult<Instrument>?
}
