/*
 * Wraps the ContentTypeMatcher whose local campaign box GetLadderCampaignDetail reads and writes.
 */
package campaign.usecase

import app.campaign.detail.ContentTypeMatcher

class CampaignDataSourceHolder(
    val dataSource: ContentTypeMatcher,
)
