/*
 * Referral data access: the referral code as a flow of results, plus invite statistics.
 */
package referral2

import app.api.ApiResult
import com.tech.bazaar.shared.referral.data.model.ReferralModel
import kotlinx.coroutines.flow.Flow

interface ReferralRepository {

    fun observeReferral(): Flow<ApiResult<ReferralModel>>

    fun inviteStats(): InviteStatsFlow
}
