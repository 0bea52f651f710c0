/*
 * Returns a new ServiceLookup sharing the injected ApiServiceFactory on each getState call.
 */
package app.di10

import app.provider2.ValueSupplier
import campaignremote.ApiServiceFactory

class ServiceLookupFactory(
    val container: ApiServiceFactory
) : ValueSupplier {

    override fun getState(): ServiceLookup {
        return ServiceLookup(container)
    }
}
