package billing.additionaltaxes

import address.AddressRepository
import app.api.ApiResult
import app.api.SessionStore
import app.api.toApiResult
import billing.BillingGateway
import com.tech.bazaar.shared.billing.data.model.AdditionalTaxRequest
import com.tech.bazaar.shared.billing.data.model.CustomerInfoRequest
import kotlinx.coroutines.flow.first

/**
 * Builds the tax request from the selected address and current session. The address repository is
 * named dispatcher here.
 */
class DefaultAdditionalTaxesRepository(
    private val taxApi: BillingGateway,
    private val sessionProvider: SessionStore,
    private val dispatcher: AddressRepository,

) : AdditionalTaxesRepository {


    override suspend fun fetchAdditionalTaxesByVariants(calculateCharges: ArrayList<CalculateCharge>): ApiResult<AdditionalTaxData> {
        // Waits only for the first emitted address; if that is null it returns error code 14 with
        // no network call.
        val selectedZone = dispatcher.getSelectedAddressFlow()
            .first() ?: return ApiResult.Error(14, Throwable("No ZoneInfo Found in Address"))

        // A missing session still sends the request, with an empty user id.
        val session = sessionProvider.get()
        val customerInfo = CustomerInfoRequest(
            userId = session?.userId ?: "",
            zoneInfo = selectedZone
        )

        val request = AdditionalTaxRequest(
            customerInfo = customerInfo , calculateCharges = calculateCharges
        )

        return taxApi.getAdditionalTaxes(request).toApiResult()
    }
}
