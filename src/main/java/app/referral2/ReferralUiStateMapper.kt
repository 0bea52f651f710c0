/*
 * Turns the referral details result and the invite stats result into one screen state. Details
 * decide the outcome: an error there gives the error state whatever invite stats hold. On success,
 * code and share states are built from the model, with callbacks from the view model's
 * referralViewModelFactory, and a summary from invite stats.
 */
package app.referral2

import com.tech.bazaar.shared.referral.data.model.ReferralModel
import app.api.ApiResult
import bazaar.tech.com.referral.viewmodel.ReferralViewModel
import invites.InviteStats
import referralui.ReferralCodeState
import referralui.ReferralItem
import referralui.ReferralShareState
import referralui.ReferralStatus
import referralui.ReferralUiState
import referralui.ReferralSummary

object ReferralUiStateMapper {
    fun map(
        referralDetails: ApiResult<ReferralModel>,
        inviteStats: ApiResult<InviteStats>,
        viewModel: ReferralViewModel
    ): ReferralUiState {
        // The when expression is exhaustive with only Error and Success, so ApiResult has just
        // these two subtypes.
        return when (val refDetails = referralDetails) {
            is ApiResult.Error -> ReferralUiState.Error
            is ApiResult.Success -> with(viewModel.referralViewModelFactory) {
                val model = refDetails.data
                // A failed invite stats call still shows content, with zero counts, no users and
                // showPopUp false. On success the counts come from stats.referral. Each referral's
                // status string must exactly match a ReferralStatus name, because valueOf throws
                // IllegalArgumentException for any other string, and that aborts the whole map.
                ReferralUiState.Content(
                    ReferralCodeState(model.referralCode) { onReferralCodeCopied(model) },
                    ReferralShareState(model.referralLink, model.referralMessage) { onReferralShared(model) },
                    when (val inviteStats = inviteStats) {
                        is ApiResult.Error -> ReferralSummary(
                            referredUserCount = 0,
                            refereeCount = 0,
                            referredUsers = emptyList(),
                            showPopUp = false
                        )

                        is ApiResult.Success -> inviteStats.data.let { stats ->
                            ReferralSummary(
                                referredUserCount = stats.referral.activeFriends,
                                refereeCount = stats.referral.totalEarnings,
                                referredUsers = stats.referrals.map { item ->
                                    ReferralItem(
                                        name = item.name,
                                        status = ReferralStatus.valueOf(
                                            item.status
                                        )
                                    )
                                },
                                showPopUp = true
                            )
                        }
                    }
                )
            }
        }
    }
}
