/*
 * Adapts the repository's invite-stats flow to the ReferralListSource contract and moves upstream
 * work onto the IO dispatcher.
 */
package app.referral

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import app.api.ApiResult
import referral2.ReferralRepository
import invites.InviteStats

class ReferralListProvider(private val source: ReferralRepository) : ReferralListSource {

    /**
     * flowOn changes only the upstream context, so collectors keep their own dispatcher and can
     * collect from the main thread.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override operator fun invoke(): Flow<ApiResult<InviteStats>> {
        return source.inviteStats().flowOn(dispatcher)
    }
}
