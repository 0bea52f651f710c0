/*
 * Fetches eligibility progress for the customer's area and reports the result through the
 * callback. The area details are sent as a progress request through the gateway service. A
 * successful response with a body is mapped to a model, its completed and failed steps are
 * counted, and onProgress is called before the model is returned.
 */
package eligibility

import app.eligibility.CreditEligibilityMapper
import app.payments.services.PaymentServices
import callbacks.EligibilityCallback
import com.tech.bazaar.eligibility.model.CreditEligibilityModel
import com.tech.bazaar.eligibility.model.CreditEligibilityProgressRequestModel
import java.io.IOException
import ui.status.ProgressStatus

class GetEligibilityProgressUseCase(
    val creditEligibilityRepository: PaymentServices,
    val callback: EligibilityCallback,
) {

    /**
     * eligibilityType is not sent in the request; it only labels the onProgress callback.
     */
    suspend fun getCreditEligibilityProgress(eligibilityType: String): CreditEligibilityModel? {
        var result: CreditEligibilityModel? = null
        try {
            val repository = creditEligibilityRepository
            // customer area details provider class

            val customerAreaDetailsProvider = repository.customerAreaDetailsProvider
            val customerArea = customerAreaDetailsProvider.getCustomerAreaDetails()
            // api gateway service

            val apiGatewayService = repository.gatewayService

            val response = apiGatewayService.fetchEligibilityProgress(
                request = CreditEligibilityProgressRequestModel(
                    cityId = customerArea.cityId,
                    zoneId = customerArea.zoneId,
                    townId = customerArea.townId,
                    ucId = customerArea.ucId,
                    customerChannel = customerArea.customerChannel
                )
            )
            val responseData = response.body()
            // Both checks are needed: a successful response with no body still returns null, and
            // the callback is not called.
            if (response.isSuccessful && responseData != null) {
                val model = CreditEligibilityMapper.toCreditEligibilityModel(responseData)
                val details = model.details
                // With statuses COMPLETED, COMPLETED, FAILED, success is 2 and hasFailed is true;
                // null details give 0 for both counts.
                val success =
                    details?.count { it.status == ProgressStatus.COMPLETED } ?: 0
                val fail =
                    details?.count { it.status == ProgressStatus.FAILED } ?: 0
                callback.onProgress(
                    type = eligibilityType,
                    successCount = success,
                    hasFailed = fail > 0,
                    isAvailable = model.isAvailable
                )
                result = model
            }
        } catch (e: IOException) {
            // a failed request yields null
        }
        // Null after a failed response, an empty body or an IOException; other exceptions, such as
        // one thrown by the mapper, reach the caller.
        return result
    }
}
