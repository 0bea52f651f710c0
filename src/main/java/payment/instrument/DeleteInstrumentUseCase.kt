/*
 * Contract for removing a payment instrument; the result may be null.
 */
package payment.instrument

interface DeleteInstrumentUseCase {
    suspend fun deleteInstrument(): NetworkResult<Unit>?
}
