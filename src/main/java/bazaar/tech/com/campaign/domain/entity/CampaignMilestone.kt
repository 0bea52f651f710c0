package bazaar.tech.com.campaign.domain.entity

import com.dorbelia.database.entity.TaskStatus

/**
 * One step of a campaign's ladder, as GetLadderCampaignDetail reads it from the milestone box: its
 * target and reward, status and progress (percent), and where it stands on the ladder.
 */
data class CampaignMilestone(
    val target: Double,
    val reward: Double,
    val milestoneStatus: TaskStatus,
    val progress: Double,
    val isCurrent: Boolean,
    val isEnabled: Boolean,
    val hasReward: Boolean,
    val order: Int,
)
