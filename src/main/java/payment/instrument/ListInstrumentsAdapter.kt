/*
 * Implements the list use case by returning the API's instrument details result unchanged.
 */
package payment.instrument

import payment.PaymentInstrumentApi

class ListInstrumentsAdapter(private val repository: PaymentInstrumentApi) :
    ListInstrumentsUseCase {
    override suspend fun listInstruments(): NetworkResult<InstrumentListResponse>? {
        return repository.getInstrumentDetails()
    }
}
