/*
 * Implements the create use case by passing the request to the payment instrument API and
 * returning its result unchanged, including null.
 */
package payment.instrument

import com.tech.bazaar.shared.payment.data.model.CreateInstrumentRequest
import payment.PaymentInstrumentApi

class CreateInstrumentAdapter(private val repository: PaymentInstrumentApi) :
    CreateInstrumentUseCase {
    override suspend fun createInstrument(request: CreateInstrumentRequest): NetworkResult<Instrument>? {
        return repository.addInstrument(request)
    }
}
