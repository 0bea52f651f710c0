package app.di10

import app.provider2.ValueSupplier
import app.campaign.detail.CampaignDetailScreenCountChecker

class ServiceLookupFactory(
    val container: CampaignDetailScreenCountChecker
) : ValueSupplier {

    /**
     * Returns a new ServiceLookup on every call; nothing is cached.
     */
    override fun getState(): ServiceLookup {
        return ServiceLookup(container)
    }
}
