package campaign.usecase

import app.campaign.SearchCustomerContinuation

class GetLadderCampaignDetail(
    val campaignSource: SearchCustomerContinuation,
    val dataSourceHolder: CampaignDataSourceHolder,
) {
    /**
     * Set once a completed status is seen and never cleared here.
     */
    var completed: Boolean = false
}
