/*
 * Exposes the repository's referral flow through the ReferralSource contract, with the same
 * IO-dispatcher shift as ReferralListProvider.
 */
package app.referral

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import app.api.ApiResult
import com.tech.bazaar.shared.referral.data.model.ReferralModel
import referral2.ReferralRepository

class ReferralProvider(private val source: ReferralRepository) : ReferralSource {

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Upstream emissions run on IO while the flow is collected. The collector's own context is
     * left unchanged.
     */
    override operator fun invoke(): Flow<ApiResult<ReferralModel>> {
        return source.observeReferral().flowOn(dispatcher)
    }
}
