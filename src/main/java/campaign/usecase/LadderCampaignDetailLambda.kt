/*
 * Turns a campaign and its ladder steps into display data: it marks the current step, flags a
 * newly seen completion and sorts the steps by rank. invoke builds a fresh lambda, fills its
 * ladder and steps fields and runs invokeSuspend directly, which finishes without suspending. The
 * completion flag lives on the GetLadderCampaignDetail holder, so every lambda built with that
 * holder shares it.
 */
package campaign.usecase

import campaign.model.CampaignData
import campaign.model.LadderStepData
import com.dorbelia.database.entity.FulfillmentStatus
import java.util.Comparator
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref.BooleanRef

class LadderCampaignDetailLambda(
    private val holder: GetLadderCampaignDetail,
    completion: Continuation<Any?>?,
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    private var ladder: CampaignData? = null
    private var steps: List<LadderStepData>? = null

    /**
     * Both arguments are cast unchecked; a first argument that is not CampaignData throws
     * ClassCastException.
     */
    override fun invoke(campaign: Any?, stepList: Any?, continuation: Any?): Any? {
        val lambda = LadderCampaignDetailLambda(holder = holder, completion = continuation as Continuation<Any?>?)
        lambda.ladder = campaign as CampaignData
        lambda.steps = stepList as List<LadderStepData>
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val ladderData = ladder
        val steps = steps

        var isCurrent: Boolean

        // The !! throws NullPointerException if invokeSuspend runs on a lambda whose fields invoke
        // never set.
        val currentAmount = ladderData!!.currentAmount

        val reached = BooleanRef()
        val orderedSteps: MutableList<LadderStepData> = ArrayList(steps!!.size)

        // With current amount 250 and thresholds 100, 300, 500, only the 300 step is current.
        for ((index, step) in steps.withIndex()) {
            // isFirst and isLast follow the incoming order, not the rank order applied at the end.
            val isLast = index == steps.lastIndex
            val isFirst = index == 0
            // only the first step whose threshold the current amount has not passed is current
            isCurrent = !reached.element && currentAmount <= step.threshold

            if (isCurrent) {
                reached.element = true
            }

            orderedSteps.add(
                LadderStepData(
                    threshold = step.threshold,
                    reward = step.reward,
                    status = step.status,
                    amount = step.amount,
                    isFirst = isFirst,
                    isLast = isLast,
                    isCurrent = isCurrent,
                    rank = step.rank,
                )
            )
        }

        val completed = FulfillmentStatus.COMPLETED
        val status: FulfillmentStatus = ladderData.status

        // the completion is reported only the first time it is seen
        val justCompleted = status == completed && !holder.completed
        // Nothing here clears the holder flag once it is set, so later completed values give
        // justCompleted false.
        if (status == completed) {
            this.holder.completed = true
        }

        // myCampaigns carries justCompleted, and every other field is copied from the input.
        val campaign = CampaignData(
            id = ladderData.id,
            name = ladderData.name,
            startDate = ladderData.startDate,
            endDate = ladderData.endDate,
            status = status,
            targetAmount = ladderData.targetAmount,
            achievedAmount = ladderData.achievedAmount,
            rewardAmount = ladderData.rewardAmount,
            currentAmount = ladderData.currentAmount,
            remainingAmount = ladderData.remainingAmount,
            myCampaigns = justCompleted,
            type = ladderData.type,
            audioUrl = ladderData.audioUrl,
            videoId = ladderData.videoId,
            bannerImageUrl = ladderData.bannerImageUrl,
            activitiesSeen = ladderData.activitiesSeen,
        )

        return Pair(campaign, orderedSteps.sortedWith(LadderStepComparator()))
    }

    class LadderStepComparator<T> : Comparator<T> {
        override fun compare(first: T, second: T): Int {
            val other = second as LadderStepData
            val self = first as LadderStepData
            // Sorts by rank in descending order, so ranks 1, 3, 2 become 3, 2, 1. Values that are
            // not LadderStepData throw ClassCastException.
            return compareValues(other.rank, self.rank)
        }
    }
}
