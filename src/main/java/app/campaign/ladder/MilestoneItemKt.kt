/*
 * MilestoneItem fills RewardViews.MilestoneRow from a Milestone: a status label, the target
 * formatted by AmountFormat with " per" appended, and the reward as an integer string.
 */
package app.campaign.ladder

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.campaign.milestone.Milestone
import app.format.AmountFormat
import com.dorbelia.database.entity.TaskStatus

fun MilestoneItem(modifier: Modifier, arrangement: F0.d_2.a_2, milestone: Milestone, composer: Composer, i: Int) {
    val composed = composer.r(-1227116366)
    var i2: Int = if ((i and 6) == 0) i or (if (composed.M(modifier)) 4 else 2) else i
    if ((i and 48) == 0) {
        i2 = i2 or (if (composed.M(arrangement)) 32 else 16)
    }
    if ((i and 384) == 0) {
        i2 = i2 or (if (composed.M(milestone)) 256 else 128)
    }
    if ((i2 and 147) == 146 && composed.u()) {
        composed.A()
    } else {
        // COMPLETED is checked before isCurrent, so a completed current milestone still gets the
        // first label; i2 and 126 keeps bits 1 to 6, which carry the modifier and arrangement
        // marks.
        RewardViews.MilestoneRow(
            modifier, arrangement, if (milestone.status == TaskStatus.COMPLETED) "Jeet gaye!" else if (milestone.isCurrent) "Start Kerain" else "Kamayein", AmountFormat.format(milestone.target.toInt()) + " per", milestone.reward.toInt().toString(),
            composed, i2 and 126
        )
    }
    composed.Z()?.d = MilestoneItemRestart(modifier, arrangement, milestone, i)
}
