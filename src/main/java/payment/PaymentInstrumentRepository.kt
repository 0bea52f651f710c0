/*
 * Implements the instrument operations by forwarding each call to one payment gateway and
 * returning its result unchanged. There is no caching, mapping or error handling here, so result
 * types and failures come straight from the gateway.
 */
package payment

import com.tech.bazaar.shared.payment.data.model.CreateInstrumentRequest
import com.tech.bazaar.shared.payment.data.model.UpdateInstrumentRequest
import payment2.PaymentGateway

class PaymentInstrumentRepository(private val source: PaymentGateway): PaymentInstrumentApi{
    override suspend fun updateInstrument(request: UpdateInstrumentRequest): Any {
        return source.updateInstrument(request)
    }

    override suspend fun listInstruments(): Any {
        return source.fetchCards()
    }

    override suspend fun addInstrument(request: CreateInstrumentRequest): Any {
        return source.createInstrument(request)
    }

    override suspend fun getInstrumentDetails(): Any {
        return source.cardConfiguration()
    }

    override suspend fun removeInstrument(): Any {
        return source.cardConsent()
    }

}
