package campaign.usecase

import adapters.RepositoryAdapter

class GetLadderCampaignDetail(
    val campaignSource: RepositoryAdapter,
    val dataSourceHolder: CampaignDataSourceHolder,
) {
    /**
     * Set once a completed status is seen and never cleared here.
     */
    var completed: Boolean = false
}
