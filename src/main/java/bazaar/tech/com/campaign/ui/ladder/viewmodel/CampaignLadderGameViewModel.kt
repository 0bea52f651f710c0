/*
 * Produces the ladder screen's state for the campaign whose id comes from saved state. Each
 * emission of the campaign detail flow becomes a palette per milestone: a color, a ladder icon, a
 * flag and, for the current milestone only, an avatar offset. The entries are then sorted and
 * wrapped in a Success state with the index to navigate to. The state is shared as a StateFlow
 * that starts as Loading. The view model also exposes three analytics callbacks on one tracker and
 * a call that marks the campaign as seen.
 */
package bazaar.tech.com.campaign.ui.ladder.viewmodel

import analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bazaar.tech.com.campaign.R
import bazaar.tech.com.campaign.domain.entity.CampaignMilestone
import com.dorbelia.database.entity.FulfillmentStatus
import com.dorbelia.database.entity.TaskStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.campaign.ladder2.CampaignDetailEvent
import model.MilestoneOffsetLambda
import app.campaign.ladder2.MilestonePalette
import campaign.hub2.toCampaignState
import app.campaign.detail.CampaignDetailScreenCountChecker
import theme.CancelledColor
import theme.CompletedColor
import theme.PendingColor
import campaign.usecase.GetLadderCampaignDetail
import campaign.usecase.GetOnBoardingVideoVisibility
import campaign.usecase.UpdateCampaignLastSeenStatusUseCase

class CampaignLadderGameViewModel constructor(
    getLadderCampaignDetail: GetLadderCampaignDetail,
    private val onBoardingVideoVisibility: GetOnBoardingVideoVisibility,
    private val campaignDetailScreenCountChecker: CampaignDetailScreenCountChecker,
    private val updateCampaignLastSeenStatusUseCase: UpdateCampaignLastSeenStatusUseCase,
    analyticsTracker: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A missing campaignId key yields an empty id, which is still passed to the detail flow and to
     * the last-seen update.
     */
    private val campaignId: String = savedStateHandle["campaignId"] ?: ""

    private val _uiState = MutableStateFlow<CampaignLadderUiState>(CampaignLadderUiState.Loading)
    /**
     * The value of _uiState is discarded, and combine emits only after both flows have emitted, so
     * each detail emission rebuilds the whole Success state. WhileSubscribed stops the upstream
     * when the last collector leaves and restarts it when a new one arrives.
     */
    val campaignLadderUiState: StateFlow<CampaignLadderUiState> = _uiState
        .combine(getLadderCampaignDetail(campaignId)) { _, campaignDetails ->
            val (campaign, milestoneDetail) = campaignDetails
            // This runs on every detail emission, not once per screen open, so a detail flow that
            // emits three times counts three visits.
            campaignDetailScreenCountChecker.incrementCampaignDetailScreenVisitCount()
            // The map is keyed by milestone, so milestones that are equal under
            // CampaignMilestone's equals share one entry and the later one's palette wins.
            val milestoneLayoutDetail = hashMapOf<CampaignMilestone, MilestonePalette>()
            // A completed milestone in a cancelled campaign gets CancelledColor, a completed one
            // otherwise gets CompletedColor, and any other status gets PendingColor.
            milestoneDetail.forEachIndexed { index, milestone ->
                val color =
                    if (milestone.milestoneStatus == TaskStatus.COMPLETED && campaign.status == FulfillmentStatus.CANCELLED) {
                        CancelledColor
                    } else if (milestone.milestoneStatus == TaskStatus.COMPLETED) {
                        CompletedColor
                    } else {
                        PendingColor
                    }

                // A reward milestone shows the star tail end unless the campaign is cancelled or
                // the milestone is NOT_STARTED. For example, an IN_PROGRESS reward milestone in an
                // active campaign gets the star.
                val ladderIcon = if (milestone.hasReward) {
                    if (campaign.status == FulfillmentStatus.CANCELLED || milestone.milestoneStatus == TaskStatus.NOT_STARTED) {
                        R.drawable.ic_tail_end_no_star
                    } else {
                        R.drawable.ic_tail_end_star
                    }
                } else {
                    // Completed milestones get the cancelled or completed icon, depending on
                    // campaign status. Any other milestone gets the in-progress icon only if it is
                    // enabled or IN_PROGRESS in a non-cancelled campaign; otherwise it gets the
                    // not-enabled icon, so every unfinished milestone of a cancelled campaign
                    // shows as not enabled.
                    if (milestone.milestoneStatus == TaskStatus.COMPLETED && campaign.status == FulfillmentStatus.CANCELLED) {
                        R.drawable.ladder_cancelled_campaign
                    } else if (milestone.milestoneStatus == TaskStatus.COMPLETED && campaign.status != FulfillmentStatus.CANCELLED) {
                        R.drawable.ic_ladder_completed_status
                    } else if (((milestone.isEnabled || milestone.milestoneStatus == TaskStatus.IN_PROGRESS)
                            && campaign.status != FulfillmentStatus.CANCELLED).not()
                    ) {
                        R.drawable.ladder_not_enabled_milestone
                    } else {
                        R.drawable.ladder_in_progress_milestone
                    }
                }

                // The flag and priority color depend only on campaign status, so every milestone
                // gets the same pair.
                val flagRes = if (campaign.status == FulfillmentStatus.CANCELLED) {
                    R.drawable.image_campaign_flag_cancelled to CancelledColor
                } else {
                    R.drawable.image_campaign_flag_active to CompletedColor
                }

                // The offset is only computed for the current milestone
                val ladderOffset = lazy(MilestoneOffsetLambda(index, milestone))

                // showPriority compares enum names and is true for every status except COMPLETED.
                // avatarOffset is null for any milestone that is not current.
                milestoneLayoutDetail[milestone] = MilestonePalette(
                    milestoneIcon = ladderIcon,
                    showPriority = milestone.milestoneStatus.name != TaskStatus.COMPLETED.name,
                    avatarIcon = flagRes.first,
                    priorityIconColor = flagRes.second,
                    color = color,
                    avatarOffset = if (milestone.isCurrent) ladderOffset.value else null,
                )
            }
            // Entries are ordered by descending milestone order, so orders 1, 2, 3 appear as 3, 2,
            // 1.
            val sortedMilestones = milestoneLayoutDetail.entries.sortedWith(MilestoneComparator())
            // The index is taken in the sorted list the screen shows: if several milestones are
            // current, the last one wins; if none is, navigation stays at index 0.
            val navigationIndex = sortedMilestones.indexOfLast { it.key.isCurrent }.coerceAtLeast(0)
            // isOnBoardingVideoVisible is read anew on every emission.
            CampaignLadderUiState.Success(
                campaign = Pair(campaign, campaign.toCampaignState()),
                milestoneDetail = sortedMilestones,
                navigationIndex = navigationIndex,
                isOnBoardingVideoVisible = onBoardingVideoVisibility(),
                onBoardingVideoId = campaign.onBoardingVideoId,
            )
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), CampaignLadderUiState.Loading)

    /**
     * The three handlers share one tracker and are passed positionally, in the order banner,
     * onboarding video, scroll.
     */
    val campaignCallbacks = CampaignDetailEvent(
        AwarenessBannerClickHandler(analyticsTracker),
        OnBoardingVideoPlayedHandler(analyticsTracker),
        ScrollHandler(analyticsTracker)
    )

    /** Stamps the campaign as seen (app/campaign/ladder2/UpdateCampaignLastSeenStatus.kt). */
    fun updateCampaignLastSeenStatusById() {
        // Each call starts its own coroutine in viewModelScope, and an unfinished update is
        // cancelled when the view model is cleared.
        viewModelScope.launch { updateCampaignLastSeenStatusUseCase.updateLastSeenAt(campaignId) }
    }
}
