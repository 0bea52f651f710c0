package app.di10

import app.campaign.detail.CampaignDetailScreenCountChecker
import provider.ValueProviderFactory

class AnalyticsLookupFactory(
    val container: CampaignDetailScreenCountChecker
) : ValueProviderFactory {

    /**
     * Each call builds a new AnalyticsLookup over the same container.
     */
    override fun getSession(): AnalyticsLookup {
        return AnalyticsLookup(container)
    }
}
