/*
 * Pairs two sources, each created new per call: a ProfileLookup over the API factory and a
 * ZoneInfoProvider over the user session.
 */
package app.di10

import bazaar.tech.com.base.BazaarUserRepository
import customerarea.SourcePair
import campaignremote.ApiServiceFactory

class ZoneComponents(
    val container: ApiServiceFactory,
    val session: BazaarUserRepository
) : SourcePair {

    override fun getFirstSource(): ProfileLookup {
        return ProfileLookup(container)
    }

    override fun getSecondSource(): ZoneInfoProvider {
        return ZoneInfoProvider(session)
    }
}
