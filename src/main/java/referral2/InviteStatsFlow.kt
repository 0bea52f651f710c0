/*
 * Converts the network layer's invite-stats results into the app's ApiResult form, with one output
 * per upstream value in the same order. The work happens only when the flow is collected, inside
 * the collector's coroutine.
 */
package referral2

import app.api.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import network.connectivity.ApiResult as NetworkApiResult
import com.tech.bazaar.shared.referral.data.model.InvitesStatsResponse
import invites.InviteStats
import invites.InviteSummary
import invites.RefereeItem

class InviteStatsFlow(
    private val upstream: Flow<NetworkApiResult<InvitesStatsResponse>>
) : Flow<ApiResult<InviteStats>> {

    override suspend fun collect(collector: FlowCollector<ApiResult<InviteStats>>) {
        upstream.collect { response ->
            val mapped = when (response) {
                is NetworkApiResult.Success -> {
                    // The summary and the referee list are copied field by field from the response
                    // into the app's own types.
                    val inviteSummary = InviteSummary(
                        totalEarnings = response.data.invitesInfo.totalEarnings,
                        activeFriends = response.data.invitesInfo.activeFriends
                    )
                    val referees = response.data.referees.map { r ->
                        RefereeItem(name = r.name, status = r.status)
                    }

                    ApiResult.Success<InviteStats>(
                        data = InviteStats(inviteSummary, referees)
                    )
                }

                is NetworkApiResult.Failure -> {
                    // A failure is reduced to an empty ApiResult.Error, so the network error
                    // detail is not passed on.
                    ApiResult.Error()
                }
            }

            collector.emit(mapped)
        }
    }
}
