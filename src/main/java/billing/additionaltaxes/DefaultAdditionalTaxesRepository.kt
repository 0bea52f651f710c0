/*
 * Builds an additional-tax request from the selected address zone, the session's user id and the
 * given variants. It then calls the billing gateway and converts the reply with toApiResult. The
 * zone lookup comes first and can end the call early, so a missing zone never reaches the gateway.
 */
package billing.additionaltaxes

import address.AddressRepository
import app.api.ApiResult
import app.api.SessionStore
import app.api.toApiResult
import billing.BillingGateway
import com.tech.bazaar.shared.billing.data.model.AdditionalTaxRequest
import com.tech.bazaar.shared.billing.data.model.CustomerInfoRequest
import com.tech.bazaar.shared.billing.data.model.ProductVariant
import com.tech.bazaar.shared.order.data.model.AdditionalTaxResponse
import kotlinx.coroutines.flow.first

class DefaultAdditionalTaxesRepository(
    private val taxApi: BillingGateway,
    private val sessionProvider: SessionStore,
    private val dispatcher: AddressRepository,

) : AdditionalTaxesRepository {


    override suspend fun fetchAdditionalTaxesByVariants(calculateCharges: List<ProductVariant>): ApiResult<AdditionalTaxResponse> {
        // Only the first value emitted by the zone flow is used. If that value is null, the method
        // returns an error result at once and skips the session and gateway steps.
        val selectedZone = dispatcher.getSelectedAddressZoneInfo()
            .first() ?: return ApiResult.Error(Throwable("No ZoneInfo Found in Address"), "14")

        val session = sessionProvider.get()
        // With no session or no userId, storeId is set to an empty string and the request is still
        // sent.
        val customerInfo = CustomerInfoRequest(
            storeId = session?.userId ?: "",
            zoneInfo = selectedZone
        )

        val request = AdditionalTaxRequest(
            customerInfoRequest = customerInfo , variants = calculateCharges
        )

        return taxApi.getAdditionalTaxes(request).toApiResult()
    }
}
