/*
 * Returns a new CertServiceLookup sharing the injected ApiServiceFactory each time provideItem is
 * called.
 */
package app.di10

import campaignremote.ApiServiceFactory
import app.provider.ResultSupplier

class CertServiceLookupFactory(
    val container: ApiServiceFactory
) : ResultSupplier {

    override fun provideItem(): CertServiceLookup {
        return CertServiceLookup(container)
    }
}
