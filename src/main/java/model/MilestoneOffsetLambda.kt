/*
 * Finds the avatar's ladder offset by turning a milestone's progress into a step, then reading
 * that step from one of two offset tables chosen by the milestone's position on the ladder.
 */
package model

import app.campaign.ladder2.LadderOffset
import app.campaign.ladder2.LadderOffsetTable
import bazaar.tech.com.campaign.domain.entity.CampaignMilestone

/**
 * Where the avatar stands on the current milestone's step: the step's progress in twentieths
 * (0 to 20) picks the offset; even steps of the ladder climb one way (OFFSETS_FIRST), odd ones the
 * other (OFFSETS_SECOND).
 */
class MilestoneOffsetLambda(
    private val index: Int,
    private val milestone: CampaignMilestone,
) : () -> LadderOffset? {
    override fun invoke(): LadderOffset? {
        // A progress of 47 gives 47 / 5 = 9, so step 9. A progress of 100 gives 20. Negative
        // values and values above 100 are clamped into 0..20.
        val step = (milestone.progress / 5).toInt().coerceIn(0, 20)
        // Index 0, 2, 4 use OFFSETS_FIRST and index 1, 3, 5 use OFFSETS_SECOND, so neighbouring
        // steps alternate direction.
        val table = if (index % 2 == 0) LadderOffsetTable.OFFSETS_FIRST else LadderOffsetTable.OFFSETS_SECOND
        return table[step]
    }
}
