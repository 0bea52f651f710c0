/*
 * Fetches one ladder campaign from the remote service and writes it and its milestones into local
 * boxes. It then emits the stored campaign paired with its milestones in ladder order. The output
 * comes from the store, not from the fetch result, so later values from observeCampaign or the
 * milestone flow emit again. The completed flag is shared state that LadderCampaignDetailLambda
 * reads and sets on this instance.
 */
package campaign.usecase

import adapters.RepositoryAdapter
import bazaar.tech.com.campaign.domain.entity.Campaign
import bazaar.tech.com.campaign.domain.entity.CampaignMilestone
import campaign.CampaignRepository
import com.dorbelia.database.entity.CampaignEntity
import com.dorbelia.database.entity.MileStoneEntity
import com.dorbelia.database.entity.TaskStatus
import com.tech.bazaar.shared.campaign.data.remote.model.CampaignResponseDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import milestone.MilestoneRepository
import network.connectivity.ApiResult

class GetLadderCampaignDetail(
    val campaignSource: RepositoryAdapter,
    val dataSourceHolder: CampaignDataSourceHolder,
) {
    /**
     * Starts false; LadderCampaignDetailLambda sets it on the first completed status it sees, so
     * only that first completion is flagged.
     */
    var completed: Boolean = false

    /**
     * The ladder game's campaign and its milestones: the campaign is fetched with its milestones and
     * stored (the campaign box and the milestone box), then followed in the store, so a failed fetch
     * still shows a campaign stored before; with none stored nothing is emitted.
     */
    operator fun invoke(campaignId: String): Flow<Pair<Campaign, List<CampaignMilestone>>> = flow {
        val repository = campaignSource.repository
        // An unchecked cast of the repository's channel; any other type throws ClassCastException
        // when the flow is collected.
        val campaigns = repository.dataSources.channel as CampaignRepository
        val box = dataSourceHolder.dataSource.localDataSource.campaignBox.box
        val result = repository.campaignService.getLadderCampaignDetail(campaignId)
        if (result is ApiResult.Success) {
            store(result.data, campaignId)
        } else if (box.all.none { it.id == campaignId }) {
            return@flow
        }
        val milestones = MilestoneRepository(box.store).getMilestones(campaignId)
        // combine waits for one value from each flow, then emits on every new value from either,
        // pairing the latest of both.
        emitAll(combine(campaigns.observeCampaign(campaignId), milestones) { campaign, steps ->
            Pair(campaign.toCampaign(), ladderSteps(campaign.targetAchieved, steps))
        })
    }

    /** Replaces the stored campaign (under the id it was asked by) and its milestones with the fetched ones. */
    private fun store(dto: CampaignResponseDto, campaignId: String) {
        val box = dataSourceHolder.dataSource.localDataSource.campaignBox.box
        box.put(
            CampaignEntity(
                dbId = box.all.firstOrNull { it.id == campaignId }?.dbId ?: 0L,
                id = campaignId,
                campaignName = dto.name,
                campaignType = dto.campaignType,
                startDate = dto.startDate,
                endDate = dto.endDate,
                status = dto.status,
                totalTarget = dto.finalTarget.sumOf { it.value },
                totalReward = dto.finalReward.sumOf { it.value },
                rewardAchieved = dto.score.rewardResponse.sumOf { it.value },
                targetAchieved = dto.score.targets.sumOf { it.value },
                currentProgress = dto.score.progress,
                audioUrl = dto.audioUrl,
                videoId = dto.videoId,
                isCampaignUpdatedRecently = dto.isCampaignUpdatedRecently,
            )
        )
        val milestoneBox = box.store.boxFor(MileStoneEntity::class.java)
        val stored = milestoneBox.all
        // Removes this campaign's stored milestones that the fetch no longer lists, before the
        // fetched ones are written.
        milestoneBox.remove(stored.filter { old -> old.campaignId == campaignId && dto.milestones.none { it.id == old.id } })
        for (milestone in dto.milestones) {
            milestoneBox.put(
                MileStoneEntity(
                    dbId = stored.firstOrNull { it.id == milestone.id }?.dbId ?: 0L,
                    id = milestone.id,
                    campaignId = campaignId,
                    target = milestone.targets.sumOf { it.value },
                    reward = milestone.reward.sumOf { it.value },
                    status = TaskStatus.valueOf(milestone.status),
                    progress = milestone.progress,
                    priority = milestone.position,
                )
            )
        }
    }

    private fun CampaignEntity.toCampaign(): Campaign = Campaign(
        id, campaignType, status, totalTarget, targetAchieved, totalReward, startDate, endDate, audioUrl,
        isCampaignUpdatedRecently, campaignName, videoId, rewardAchieved,
    )

    /**
     * The milestones in ladder order (their position); only the first one whose target the achieved
     * amount has not passed is current (LadderCampaignDetailLambda's rule).
     */
    private fun ladderSteps(achieved: Double, steps: List<MileStoneEntity>): List<CampaignMilestone> {
        var reached = false
        return steps.sortedBy { it.priority }.map { step ->
            val isCurrent = !reached && achieved <= step.target
            if (isCurrent) reached = true
            // isEnabled is false only for NOT_STARTED steps; hasReward needs a reward above zero.
            CampaignMilestone(
                target = step.target,
                reward = step.reward,
                milestoneStatus = step.status,
                progress = step.progress,
                isCurrent = isCurrent,
                isEnabled = step.status != TaskStatus.NOT_STARTED,
                hasReward = step.reward > 0.0,
                order = step.priority,
            )
        }
    }
}
