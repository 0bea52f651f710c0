/*
 * Converts fetched campaign cycles into Campaign entities and stores them with one repository
 * addCampaigns call, latest start date first. Dates pass through DateSerializer, and the status is
 * looked up by name from customerCampaignStatus.
 */
package campaign.viewmodel

import app.serialization.DateSerializer
import app.types.ProgressStatus
import bazaar.tech.com.cms.viewmodel.CampaignViewModel
import com.dorbelia.database.entity.Campaign
import com.tech.bazaar.shared.campaign.data.remote.model.CampaignResponseModel

suspend fun addCampaignCoroutine(
    campaigns: List<CampaignResponseModel.CampaignCycle>,
    viewModel: CampaignViewModel
){
    // The whole list is built before addCampaigns runs, so if any conversion throws, nothing is
    // added.
    viewModel.repository.addCampaigns(
        campaigns.sortedByDescending {
            // The descending sort puts the cycle with the latest start first.
            it.startDate
        }.mapIndexed { _, value ->
            Campaign(
                campaignCycleId = value.campaignCycleId,
                target = value.target.toInt(),
                achieved = value.achieved.toInt(),
                reward = value.reward.toInt(),
                isActive = value.isActive,
                startTime = DateSerializer.serialize(value.startDate),
                endTime = DateSerializer.serialize(value.endDate),
                campaignId = value.currentCampaign.campaignId,
                currentDate = DateSerializer.serialize(value.currentDate),
                status = ProgressStatus.valueOf(
                    value.customerCampaignStatus
                )
            )
        }
    )
}
