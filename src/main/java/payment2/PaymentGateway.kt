package payment2

import com.tech.bazaar.shared.payment.data.model.CreateInstrumentRequest
import com.tech.bazaar.shared.payment.data.model.UpdateInstrumentRequest

interface PaymentGateway {
    /**
     * Both create and update return the same result type.
     */
    suspend fun createInstrument(request: CreateInstrumentRequest): ApiResponse<InstumentResult>
    suspend fun cardConsent(): ApiResponse<CardConsentResult>
    suspend fun updateInstrument(request: UpdateInstrumentRequest): ApiResponse<InstumentResult>
    /**
     * Configuration, consent and fetchCards take no arguments, so callers pass no session or card
     * data.
     */
    suspend fun cardConfiguration(): ApiResponse<CardConfigurationResult>
    suspend fun fetchCards(): ApiResponse<FetchCardsResult>
}
