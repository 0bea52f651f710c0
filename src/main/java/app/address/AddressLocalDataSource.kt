package app.address

import app.catalog.remote.DataSource
import com.tech.bazaar.shared.address.domain.model.Addresses

/**
 * Local source of the stored address list, typed as Addresses.
 */
interface AddressLocalDataSource : DataSource<Addresses>
