/*
 * Keeps the address list in a SQLDelight table and exposes it as a stream of Addresses, rebuilding
 * nested Address objects from flat rows. The city, zone, town and uc column groups each become an
 * Address.Zone. updateData reads one snapshot from that same stream, applies the caller's
 * transform, and rewrites the whole table in one transaction. All queries and writes run on the IO
 * dispatcher.
 */
package app.address

import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.di2.AppComponent
import com.tech.bazaar.shared.address.domain.model.Address
import com.tech.bazaar.shared.address.domain.model.Addresses
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class DefaultAddressLocalDataSource(
    private val database: AppComponent
) : AddressLocalDataSource {

    /**
     * Shared by the query mapping, clear and updateData, so no database work runs on the caller's
     * thread.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Cold flow: each collector runs getAll and gets a fresh emission whenever SQLDelight reports
     * a change to the queried table.
     */
    private val addressFlow = database.addressQueries
        .getAll()
        .asFlow()
        .mapToList(dispatcher)
        .map { list ->
            val addresses = list.map { subscriber ->

                Address(
                    id = subscriber.id,
                    address = subscriber.address,
                    additionalInfo = subscriber.additionalInfo,
                    latitude = subscriber.latitude,
                    longitude = subscriber.longitude,
                    type = subscriber.type,
                    zone = Address.AddressZone(
                        city = Address.Zone(
                            subscriber.cityId,
                            subscriber.cityName,
                            subscriber.cityStatus
                        ),
                        zone = Address.Zone(
                            subscriber.zoneId,
                            subscriber.zoneName,
                            subscriber.zoneStatus
                        ),
                        town = Address.Zone(
                            subscriber.townId,
                            subscriber.townName,
                            subscriber.townStatus
                        ),
                        uc = Address.Zone(
                            subscriber.ucId,
                            subscriber.ucName,
                            subscriber.ucStatus
                        ),
                    )
                )
            }


            // An empty table still emits an Addresses with an empty list rather than nothing, so
            // collectors and first() never wait on an empty table.
            Addresses(addresses = addresses)
        }

        override suspend fun fetch(): Addresses {
        throw NullPointerException()
    }

    /**
     * The same flow updateData reads, so observers of data see the rows written there.
     */
    override val data: Flow<Addresses> = addressFlow

    /**
     * Deletes every row; active collectors of data then receive an empty Addresses.
     */
    override suspend fun clear() =
        withContext(dispatcher) {
            database.addressQueries.deleteAll()
        }

    override suspend fun updateData(transform: suspend (Addresses) -> Addresses) =
        withContext(dispatcher) {
            // first() takes one snapshot and cancels the collection, suspending only until the
            // query's first emission.
            val previous = addressFlow.first()
            // The transform runs before the transaction opens, so it may suspend without holding a
            // database transaction.
            val updated = transform(previous)

            // Full replacement: delete then reinsert, so anything the transform drops is removed.
            // Example: previous holds ids A and B, the transform returns only B, and the table
            // ends with just B.
            database.transaction {
                database.addressQueries.deleteAll()
                // Zone columns go in the query's order: zone, city, uc, town.
                updated.addresses.forEach { address ->
                    database.addressQueries.insertOrReplace(
                        address.id,
                        address.address,
                        address.additionalInfo,
                        address.latitude,
                        address.longitude,
                        address.type,
                        address.zone.zone.id,
                        address.zone.zone.name,
                        address.zone.zone.status,
                        address.zone.city.id,
                        address.zone.city.name,
                        address.zone.city.status,
                        address.zone.uc.id,
                        address.zone.uc.name,
                        address.zone.uc.status,
                        address.zone.town.id,
                        address.zone.town.name,
                        address.zone.town.status
                    )

                }

            }
            // Returns the transformed value itself, not a re-read of the table.
            updated
        }
}
