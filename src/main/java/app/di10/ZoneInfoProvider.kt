package app.di10

import bazaar.tech.com.base.BazaarUserRepository
import customerarea.CustomerAreaDetails
import customerarea.CustomerAreaProvider

class ZoneInfoProvider(
    val session: BazaarUserRepository
) : CustomerAreaProvider {

    /**
     * Any missing user, zone details or id becomes an empty string, so callers never see null
     * here.
     */
    override fun getCustomerAreaDetails(): CustomerAreaDetails {
        return CustomerAreaDetails(
            city = session.user?.zoneDetails?.let { it.city?.id } ?: "",
            zone = session.user?.zoneDetails?.let { it.zone?.id } ?: "",
            town = session.user?.zoneDetails?.let { it.town?.id } ?: "",
            uc = session.user?.zoneDetails?.let { it.uc?.id } ?: "",
            customerChannel = session.getChannel()
        )
    }
}
