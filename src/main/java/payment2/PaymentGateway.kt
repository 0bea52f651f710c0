/*
 * Declares suspend calls for card payment instruments: create or update an instrument, read card
 * consent and card configuration, and fetch the saved cards. Each result comes back wrapped in
 * ApiResult.
 */
package payment2

import com.tech.bazaar.shared.payment.data.model.CardConfigurationResponse
import com.tech.bazaar.shared.payment.data.model.CardConsentResponse
import com.tech.bazaar.shared.payment.data.model.CreateInstrumentRequest
import com.tech.bazaar.shared.payment.data.model.FetchInstrumentsResponse
import com.tech.bazaar.shared.payment.data.model.InstrumentDetailsResponse
import com.tech.bazaar.shared.payment.data.model.UpdateInstrumentRequest
import network.connectivity.ApiResult

interface PaymentGateway {
    /**
     * The request parameter is nullable, so an implementation has to accept a null body here and
     * in updateInstrument.
     */
    suspend fun createInstrument(request: CreateInstrumentRequest?): ApiResult<InstrumentDetailsResponse>
    suspend fun cardConsent(): ApiResult<CardConsentResponse>
    suspend fun updateInstrument(request: UpdateInstrumentRequest?): ApiResult<InstrumentDetailsResponse>
    suspend fun cardConfiguration(): ApiResult<CardConfigurationResponse>
    suspend fun fetchCards(): ApiResult<FetchInstrumentsResponse>
}
