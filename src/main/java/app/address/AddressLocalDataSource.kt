/*
 * Contract for local address storage: an observable Addresses stream, one-shot read, clearing, and
 * replacement computed by a caller's transform.
 */
package app.address

import com.tech.bazaar.shared.address.domain.model.Addresses
import kotlinx.coroutines.flow.Flow

interface AddressLocalDataSource {
    val data: Flow<Addresses>

    suspend fun fetch(): Addresses

    suspend fun clear()

    suspend fun updateData(transform: suspend (Addresses) -> Addresses): Addresses
}
