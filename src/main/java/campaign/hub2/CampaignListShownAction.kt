/*
 * Sums up a shown campaign list as one analytics event. Each property is a count of the campaigns
 * that match a type, a status or a recent-update test. The resulting map is tracked under a fixed
 * event name, so an empty list still sends an event with every count at zero.
 */
package campaign.hub2

import analytics.providers.AnalyticsEvents
import analytics6.AppEvent
import app.campaign.model.CampaignData
import com.dorbelia.database.entity.FulfillmentStatus
import com.dorbelia.database.entity.StockMovementType

internal class CampaignListShownAction(
    private val receiver: AnalyticsEvents
) : (List<CampaignData>) -> Unit {

    override operator fun invoke(campaigns: List<CampaignData>) {
        val map = HashMap<String, Any>()
        // Holds a count, not a type name, and uses the same test as MovCampaignEnabled below. For
        // example, two MOV campaigns out of five give 2 under both keys.
        map["CampaignType"] = campaigns.count { it.type == StockMovementType.MOV }
        map["NotStartedCampaignCount"] =
            campaigns.count { it.status == FulfillmentStatus.NOT_STARTED }
        map["InProgressCampaignCount"] =
            campaigns.count { it.status == FulfillmentStatus.IN_PROGRESS }
        map["CompletedCampaignCount"] =
            campaigns.count { it.status == FulfillmentStatus.COMPLETED }
        // Timed-out campaigns are counted by the CANCELLED status.
        map["TimeOutCampaignCount"] =
            campaigns.count { it.status == FulfillmentStatus.CANCELLED }

        map["MovCampaignEnabled"] =
            campaigns.count { it.type == StockMovementType.MOV }
        map["BellShownCount"] =
            campaigns.count { it.isCampaignUpdatedRecently }
        val event = AppEvent("campaign_list_shown", map)
        receiver.dispatcher.track(event)
    }
}
