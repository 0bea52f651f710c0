/*
 * Contract for reverse geocoding, implemented by DefaultPlatformGeocoder over the Android
 * Geocoder.
 */
package geocoder

interface PlatformGeocoder {

    suspend fun reverseGeocode(
        latitude: Double,
        longitude: Double,
        maxResults: Int
    ): GeocodeResult<Place>
}
