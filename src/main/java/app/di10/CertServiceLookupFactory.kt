package app.di10

import app.campaign.detail.CampaignDetailScreenCountChecker
import app.provider.ResultSupplier

class CertServiceLookupFactory(
    val container: CampaignDetailScreenCountChecker
) : ResultSupplier {

    /**
     * Returns a new lookup on each call; nothing is cached.
     */
    override fun provideItem(): CertServiceLookup {
        return CertServiceLookup(container)
    }
}
