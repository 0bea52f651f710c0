/*
 * Declares suspending payment-instrument operations. Each returns an untyped result, so callers
 * must cast or inspect it themselves.
 */
package payment

import com.tech.bazaar.shared.payment.data.model.CreateInstrumentRequest
import com.tech.bazaar.shared.payment.data.model.UpdateInstrumentRequest

interface PaymentInstrumentApi {
    suspend fun updateInstrument(request: UpdateInstrumentRequest): Any
    suspend fun listInstruments(): Any
    suspend fun addInstrument(request: CreateInstrumentRequest): Any
    suspend fun getInstrumentDetails(): Any
    suspend fun removeInstrument(): Any
}
