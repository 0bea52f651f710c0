/*
 * Declares a suspending fetch of additional taxes for an optional request, returning an ApiResult
 * that carries either the tax response or a failure.
 */
package billing

import com.tech.bazaar.shared.billing.data.model.AdditionalTaxRequest
import com.tech.bazaar.shared.order.data.model.AdditionalTaxResponse
import network.connectivity.ApiResult

// ═══════════════════════════════════════════════════════════════════════
// MARK: - BillingGateway
// ═══════════════════════════════════════════════════════════════════════

interface BillingGateway {
    suspend fun getAdditionalTaxes(request: AdditionalTaxRequest?): ApiResult<AdditionalTaxResponse>
}
