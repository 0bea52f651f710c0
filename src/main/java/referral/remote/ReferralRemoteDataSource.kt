/*
 * Declares the referral data operations, each exposed as a Flow of ApiResult that wraps either a
 * response or a failure.
 */
package referral.remote

import com.tech.bazaar.shared.referral.data.model.InvitesStatsResponse
import com.tech.bazaar.shared.referral.data.model.ReferralResponse
import kotlinx.coroutines.flow.Flow
import network.connectivity.ApiResult

interface ReferralRemoteDataSource {
    fun observeReferralData(): Flow<ApiResult<ReferralResponse>>
    fun fetchReferralData(): Flow<ApiResult<ReferralResponse>>
    fun fetchInvitesStats(): Flow<ApiResult<InvitesStatsResponse>>
}
