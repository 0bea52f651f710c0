/*
 * Exposes the connection type two ways: a one-off suspending read, and a flow that emits the type
 * again each time it changes.
 */
package device.status

import app.connectivity.ConnectionType
import kotlinx.coroutines.flow.Flow

/**
 * Current kind of network connection; analytics sends its enum name as "dataType", and the in-app
 * update check (eventhandler/CheckInAppUpdateJob) collects the connection as it changes.
 */
interface NetworkConnectionUseCase {
    suspend fun getCurrentStatus(): ConnectionType

    operator fun invoke(): Flow<ConnectionType>
}
