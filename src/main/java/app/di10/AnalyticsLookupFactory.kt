/*
 * Returns a new AnalyticsLookup bound to the same ApiServiceFactory on every getSession call.
 */
package app.di10

import campaignremote.ApiServiceFactory
import provider.SessionProvider

class AnalyticsLookupFactory(
    val container: ApiServiceFactory
) : SessionProvider {

    override fun getSession(): AnalyticsLookup {
        return AnalyticsLookup(container)
    }
}
