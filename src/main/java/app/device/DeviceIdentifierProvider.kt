/*
 * Declares a single suspend call that returns an identifier string for the device.
 */
package app.device

interface DeviceIdentifierProvider {
    suspend fun getDeviceId(): String
}
