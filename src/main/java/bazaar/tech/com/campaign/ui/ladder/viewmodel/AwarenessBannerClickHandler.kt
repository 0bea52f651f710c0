/*
 * Turns a campaign and its milestones into one analytics event, packaged as a three-argument
 * function value. The superclass receives the arity, the tracker as bound receiver, and a method
 * name and JVM signature. invoke does not call that tracker method: it builds the properties
 * itself and sends them through the tracker's client.
 */
package bazaar.tech.com.campaign.ui.ladder.viewmodel

import analytics.AnalyticsTracker
import bazaar.tech.com.campaign.domain.entity.Campaign
import bazaar.tech.com.campaign.domain.entity.CampaignMilestone
import com.dorbelia.database.entity.TaskStatus
import analytics6.AppEvent
import kotlin.jvm.internal.FunctionReferenceImpl

class AwarenessBannerClickHandler(
    private val analytics: AnalyticsTracker,
): FunctionReferenceImpl(
    3,
    analytics,
    AnalyticsTracker::class.java,
    "onCampaignAwarenessBannerClicked",
    "onCampaignAwarenessBannerClicked(Lbazaar/tech/com/campaign/domain/entity/Campaign;Ljava/util/List;Ljava/lang/String;)V",
    0
), (Campaign, List<CampaignMilestone>, String) -> Any? {
    override fun invoke(
        campaign: Campaign,
        milestones: List<CampaignMilestone>,
        source: String
    ) {
        // CampaignType appears twice and hashMapOf keeps the later pair, so the enum's name string
        // is sent. MilestoneAchievedCount counts only COMPLETED milestones, so three milestones
        // with one completed give counts 3 and 1.
        val properties = hashMapOf<String, Any>(
            "CampaignType" to campaign.campaignType,
            "StartDate" to campaign.startDate,
            "EndDate" to campaign.endDate,
            "CampaignType" to campaign.campaignType.name,
            "status" to campaign.status.name,
            "MilestoneCount" to milestones.size,
            "MilestoneAchievedCount" to milestones.count { milestone ->
                milestone.milestoneStatus == TaskStatus.COMPLETED
            },
            "CampaignTarget" to campaign.target,
            "CampaignReward" to campaign.reward,
            "CampaignTargetAchieved" to campaign.targetAchieved,
            "CampaignRewardAchieved" to campaign.rewardAchieved,
            "IsBellShown" to campaign.isBellShown,
            "CampaignDetailSource" to source
        )
        analytics.client.track(AppEvent("campaign_detail_shown", properties))
    }
}
