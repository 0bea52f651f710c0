package bazaar.tech.com.campaign.domain.entity

/**
 * The campaign the ladder game shows is the hub's campaign model (its palette comes from the same
 * toCampaignState()).
 */
typealias Campaign = app.campaign.model.CampaignData
