/*
 * Implements the update use case by passing the request to the payment instrument API and
 * returning its result unchanged, including null.
 */
package payment.instrument

import com.tech.bazaar.shared.payment.data.model.UpdateInstrumentRequest
import payment.PaymentInstrumentApi

class UpdateInstrumentAdapter(private val repository: PaymentInstrumentApi) :
    UpdateInstrumentUseCase {
    override suspend fun updateInstrument(request: UpdateInstrumentRequest): NetworkResult<Instrument>? {
        return repository.updateInstrument(request)
    }
}
