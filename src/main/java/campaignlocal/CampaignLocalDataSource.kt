package campaignlocal

import boxdao.CampaignBox

/**
 * The stored campaigns, over the campaigns box.
 */
class CampaignLocalDataSource(val campaignBox: CampaignBox)
