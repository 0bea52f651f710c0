/*
 * Callable contract that produces invite statistics as a flow of ApiResult values.
 */
package app.referral

import kotlinx.coroutines.flow.Flow
import app.api.ApiResult
import invites.InviteStats

interface ReferralListSource {
    operator fun invoke(): Flow<ApiResult<InviteStats>>
}
