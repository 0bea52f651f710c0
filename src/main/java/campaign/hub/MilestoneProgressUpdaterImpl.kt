/*
 * Recomputes the milestone progress for the first active campaign and stores it as
 * MilestoneProgressData in the user datastore. An active campaign is one whose status is
 * IN_PROGRESS or NOT_STARTED. updateProgress reads a snapshot of the stored progress and compares
 * it with the campaign's delivered and reward totals. It then takes the first matching case in a
 * fixed order: reward achieved, order already placed, order being placed, whole target reached,
 * and finally progress toward the next milestone. All writes go through saveProgress, which
 * replaces only the milestoneProgressData field.
 */
package campaign.hub

import app.basket.repository.BasketRepository
import app.di10.CrashReporter
import campaign.CampaignRepository
import com.dorbelia.database.entity.CampaignEntity
import com.dorbelia.database.entity.CampaignEntity_
import com.dorbelia.database.entity.FulfillmentStatus
import com.dorbelia.database.entity.MileStoneEntity
import com.dorbelia.database.user.MilestoneProgressData
import hub.CrossProcessLock
import io.objectbox.kotlin.toFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import milestone.MilestoneRepository
import userdata.UserDataStore
import milestone.MilestoneProgressState

class MilestoneProgressUpdaterImpl(
    private val dataStore: CrossProcessLock,
    private val milestoneSource: MilestoneRepository,
    private val timeSource: BasketRepository,
    private val campaignSource: CrashReporter,
) : app.milestone.MilestoneProgressUpdater {

    /**
     * When isProceed is true and an unfinished milestone exists, an order placement is recorded
     * instead of the progress being recomputed.
     */
    override suspend fun updateProgress(
        isProceed: Boolean,
    ) {
        val query = (dataStore.channel as CampaignRepository)
            .box
            .query()
            .equal(CampaignEntity_.status, FulfillmentStatus.IN_PROGRESS.id)
            .or()
            .equal(CampaignEntity_.status, FulfillmentStatus.NOT_STARTED.id)
            .build()

        // Only the first list emitted by the live query is used. An empty list resets the progress
        // and returns from updateProgress, because ifEmpty is inline. Otherwise the first active
        // campaign is taken.
        val active = query.subscribe().toFlow()
            .first()
            .ifEmpty {
                resetProgress()
                return
            }
            .first()

        // This snapshot is read once, and the later comparisons use it even after the saves below.
        val milestoneProgress = (dataStore.lock as UserDataStore)
            .dataStore
            .data
            .map { it.milestoneProgressData }
            .first()

        val orderDeliveredValue = active.targetAchieved
        val rewardAchievedValue = active.rewardAchieved

        // 1. store the delivered orders value
        if (milestoneProgress.isOrderDelivered(orderDeliveredValue)) {
            // Clearing isOrderPlaced here lets the fresh read in isOrderPlaced2 return false later
            // in this same call.
            saveProgress(
                milestoneProgress.copy(
                    lastTargetAchieved = orderDeliveredValue,
                    isOrderPlaced = false
                )
            )
        }

        // 2. check if reward is achieved
        if (milestoneProgress.isRewardAchieved(rewardAchievedValue)) {
            // Only the newly earned part is reported; for example, 150 achieved against a stored
            // 100 gives a reward of 50.
            val rewardAmount = rewardAchievedValue - milestoneProgress.lastRewardAchieved
            val priority = milestoneProgress.priority

            // A new object replaces everything written in step 1, and any field not passed takes
            // its constructor default.
            saveProgress(
                MilestoneProgressData(
                    reward = rewardAmount,
                    priority = priority,
                    state = MilestoneProgressState.ORDER_FULFILLED,
                    lastRewardAchieved = rewardAchievedValue,
                    lastTargetAchieved = orderDeliveredValue
                )
            )
            return
        }

        // This reads the store again rather than the snapshot, so it sees the step 1 write; it
        // stops while an order is still marked as placed.
        if (isOrderPlaced2()) return

        // fetch the number of basket items
        val cartItemCount = fetchCount()

        // load milestones for the campaign
        val milestones = loadMilestones(active)

        // Milestones are sorted by ascending target, so this is the lowest-target milestone that
        // is not finished.
        val milestoneInProgress = milestones.firstOrNull {
            it.status == com.dorbelia.database.entity.TaskStatus.IN_PROGRESS ||
                    it.status == com.dorbelia.database.entity.TaskStatus.NOT_STARTED
        }

        if (isProceed && milestoneInProgress != null) {
            placeOrder(milestoneInProgress, cartItemCount)
            return
        }

        val currentPriority = milestoneProgress.priority
        // Delivered orders plus the items currently in the basket.
        val totalCasesApproved = (orderDeliveredValue + cartItemCount)
        // Reaching the whole campaign target shows 100% progress with 0 remaining and the
        // campaign's total reward.
        if (active.isTargetReachedBy(totalCasesApproved)) {
            val reward = active.totalReward
            saveProgress(
                MilestoneProgressData(
                    100f,
                    0.0,
                    reward,
                    currentPriority,
                    MilestoneProgressState.LAST_MILESTONE_ACHIEVED,
                    rewardAchievedValue,
                    orderDeliveredValue
                )
            )
            return
        }

        if (milestones.isEmpty()) {
            // no milestones: reset
            resetProgress()
        } else {
            // find the next milestone
            var prevTarget = 0.0
            // This is the fallback if no milestone target exceeds the total.
            var nextMilestone = milestones.first()

            for (ms in milestones) {
                // For example, with targets 10, 20 and 30 and a total of 15, prevTarget becomes 10
                // and the next milestone is the one with target 20.
                if (totalCasesApproved < ms.target) {
                    nextMilestone = ms
                    break
                } else {
                    prevTarget = ms.target
                }
            }
            val targetAchieved = active.targetAchieved
            // For example, with targetAchieved 0, a total of 5, prevTarget 0, a target of 20 and a
            // stored progress of 10, this gives 10 + 25 = 35, and remaining is 20 - 0.35 × 20 =
            // 13.
            var progressInCycle = nextMilestone.progress.toFloat() +
                    ((totalCasesApproved - targetAchieved - prevTarget) /
                            (nextMilestone.target - prevTarget) * 100.0)
            val remaining = (nextMilestone.target - prevTarget) -
                    progressInCycle / 100.0 * (nextMilestone.target - prevTarget)

            val status: MilestoneProgressState
            // A next milestone with a higher priority than the stored one counts as newly
            // achieved, and its progress is forced to 100.
            if (nextMilestone.priority > currentPriority) {
                status = MilestoneProgressState.MILESTONE_ACHIEVED
                progressInCycle = 100.0
            } else {
                status = MilestoneProgressState.MILESTONE_IN_PROGRESS
            }

            saveProgress(
                MilestoneProgressData(
                    progressInCycle.toFloat(),
                    remaining,
                    nextMilestone.reward,
                    nextMilestone.priority,
                    status,
                    rewardAchievedValue,
                    orderDeliveredValue
                )
            )
        }
    }

    /** The stored milestone progress (the datastore mapped as hub.FlowDispatcher kind 0 maps it). */
    operator fun invoke(): Flow<MilestoneProgressData> =
        (dataStore.lock as UserDataStore).dataStore.data.map { it.milestoneProgressData }

    private suspend fun resetProgress() {
        saveProgress(MilestoneProgressData())
    }

    /**
     * The count is the first value of the basket flow, or 0 when the flow gives nothing.
     */
    private suspend fun fetchCount(): Int {
        return timeSource.getPriceFormatter()
            .firstOrNull()
            ?: 0
    }

    private suspend fun loadMilestones(campaign: CampaignEntity): List<MileStoneEntity> {
        // The ascending sort by target is what the milestone search loop and the firstOrNull
        // lookup rely on.
        return milestoneSource.getMilestones(campaign.id)
            .first()
            .sortedBy { it.target }
    }

    private suspend fun isOrderPlaced2(): Boolean {
        return (dataStore.lock as UserDataStore)
            .dataStore
            .data
            .map { it.milestoneProgressData }
            .first()
            .isOrderPlaced
    }

    private suspend fun placeOrder(
        milestone: MileStoneEntity,
        cartItemCount: Int
    ) {
        val progress = milestone.progress
        // For example, a target of 20 at 50% progress gives 10; adding 12 basket items gives 22,
        // which is at least 20, so the result is ORDER_PLACED_WITH_REWARD.
        val casesNeeded = milestone.target * progress / 100
        val totalApproved = (casesNeeded + cartItemCount)
        val achievedStatus = if (
            totalApproved >= milestone.target
        ) {
            MilestoneProgressState.ORDER_PLACED_WITH_REWARD
        } else {
            MilestoneProgressState.ORDER_PLACED_WITHOUT_REWARD
        }

        // The store is read again so that fields written earlier in this call are kept by the
        // copy.
        val milestoneProgress = (dataStore.lock as UserDataStore)
            .dataStore
            .data
            .map { it.milestoneProgressData }
            .first()

        saveProgress(
            milestoneProgress.copy(
                state = achievedStatus,
                isOrderPlaced = true,
            )
        )
    }

    private suspend fun saveProgress(milestoneData: MilestoneProgressData) {
        (dataStore.lock as UserDataStore)
            .dataStore
            .updateData { it.copy(milestoneProgressData = milestoneData) }
    }
}
