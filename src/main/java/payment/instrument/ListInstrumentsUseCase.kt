/*
 * Contract for fetching the instrument list response; the result may be null.
 */
package payment.instrument

interface ListInstrumentsUseCase {
    suspend fun listInstruments(): NetworkResult<InstrumentListResponse>?
}
