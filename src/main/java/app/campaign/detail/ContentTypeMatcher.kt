package app.campaign.detail

import campaignlocal.CampaignLocalDataSource

/**
 * The campaign data source the ladder campaign detail reads, over the stored campaigns.
 */
class ContentTypeMatcher(val localDataSource: CampaignLocalDataSource)
