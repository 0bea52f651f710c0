/*
 * Returns the first stored address, or null when the holder or its list is null or the list is
 * empty.
 */
package analytics5

import com.tech.bazaar.shared.address.domain.model.Address
import com.tech.bazaar.shared.address.domain.model.Addresses

class AddressStateMapper {
    suspend fun map(addresses: Addresses?): Address? {
        return addresses?.addresses?.firstOrNull()
    }
}
