package adapters

import campaign.hub.CampaignDataRepository

/**
 * Hands the campaign repository on as the ladder campaign detail's campaign source.
 */
class RepositoryAdapter(@JvmField val repository: CampaignDataRepository)
