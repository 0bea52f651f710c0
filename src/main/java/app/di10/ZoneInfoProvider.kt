/*
 * Builds customer-area details from the current user's zone data and the session's customer
 * channel.
 */
package app.di10

import bazaar.tech.com.base.BazaarUserRepository
import customerarea.CustomerAreaDetails
import customerarea.CustomerAreaProvider

class ZoneInfoProvider(
    val session: BazaarUserRepository
) : CustomerAreaProvider {

    override fun getCustomerAreaDetails(): CustomerAreaDetails {
        // Each id falls back to "" when the user, its zone details or that level is null. For
        // example, a user with a city but no uc yields ucId "".
        return CustomerAreaDetails(
            cityId = session.currentUser?.zoneDetails?.let { it.city?.id } ?: "",
            zoneId = session.currentUser?.zoneDetails?.let { it.zone?.id } ?: "",
            townId = session.currentUser?.zoneDetails?.let { it.town?.id } ?: "",
            ucId = session.currentUser?.zoneDetails?.let { it.uc?.id } ?: "",
            customerChannel = session.customerChannel
        )
    }
}
