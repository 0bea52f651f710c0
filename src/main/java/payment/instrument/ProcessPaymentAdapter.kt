/*
 * Implements the process use case by returning the result of the API's listInstruments call
 * unchanged.
 */
package payment.instrument

import payment.PaymentInstrumentApi

class ProcessPaymentAdapter(private val repository: PaymentInstrumentApi) : ProcessPaymentUseCase {
    override suspend fun processPayment(): NetworkResult<*>? {
        return repository.listInstruments()
    }
}
