/*
 * Contract for processing a payment; any result type, possibly null.
 */
package payment.instrument

interface ProcessPaymentUseCase {
    suspend fun processPayment(): NetworkResult<*>?
}
