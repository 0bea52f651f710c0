/*
 * Contract for turning latitude and longitude into a geocoded address.
 */
package app.guest.usecase

interface GetAddressByLatLngUseCase {
    suspend fun getAddressByLatLng(latitude: Double, longitude: Double): GeocodedAddress
}
