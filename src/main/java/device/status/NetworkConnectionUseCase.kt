package device.status

/**
 * Current kind of network connection; analytics sends its enum name as "dataType".
 */
interface NetworkConnectionUseCase {
    suspend fun getCurrentStatus(): NetworkConnectionType
}

enum class NetworkConnectionType {
    UNMETERED,
    METERED,
    DISCONNECTED,
}
