/*
 * Defines the contract for fetching credit plans for a channel type.
 */
package wallet2

import com.tech.bazaar.shared.wallet.data.model.CreditPlansResponseModel
import network.connectivity.ApiResult

interface CreditGateway {
    suspend fun getCreditPlans(channelType: String): ApiResult<CreditPlansResponseModel>
}
