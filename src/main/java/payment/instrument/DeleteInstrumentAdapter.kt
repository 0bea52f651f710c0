/*
 * Implements the delete use case by returning the API's remove result unchanged.
 */
package payment.instrument

import payment.PaymentInstrumentApi

class DeleteInstrumentAdapter(private val repository: PaymentInstrumentApi) :
    DeleteInstrumentUseCase {
    override suspend fun deleteInstrument(): NetworkResult<Unit>? {
        return repository.removeInstrument()
    }
}
