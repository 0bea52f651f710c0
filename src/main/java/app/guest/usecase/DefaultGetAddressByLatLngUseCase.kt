/*
 * Reverse-geocodes coordinates into a GeocodedAddress. It picks the first returned place whose
 * address line does not match phonePattern. When every place matches or lacks a line, it falls
 * back to the first place. On failure or no results it returns GeocodedAddress.EMPTY. The city is
 * normalised against SupportedCities.
 */
package app.guest.usecase

import geocoder.GeocodeResult
import geocoder.PlatformGeocoder
import geocoder.Place

class DefaultGetAddressByLatLngUseCase(
    private val addressRemote: PlatformGeocoder,
) : GetAddressByLatLngUseCase {

    /**
     * Matches, at the start of the line, at least two letters or digits, a plus sign, then at
     * least two more, e.g. "7JWV+X2 Main Road".
     */
    private val phonePattern = "^[A-Za-z0-9]{2,}\\+[A-Za-z0-9]{2,}".toRegex()

    override suspend fun getAddressByLatLng(
        latitude: Double,
        longitude: Double
    ): GeocodedAddress {
        val result = addressRemote.reverseGeocode(latitude, longitude, 3)

        if (result is GeocodeResult.Success) {
            val addresses = result.data.orEmpty()
            println("addresses found $addresses ")
            if (addresses.isNotEmpty()) {
                // Try to find an address that doesn't start with Plus Code pattern
                val validAddress = addresses.find { address ->
                    val addressLine = address.addressLine
                    // Places with a null address line are skipped here but may still be chosen by
                    // the fallback.
                    addressLine != null && !phonePattern.containsMatchIn(addressLine)
                }

                // If we found an address without Plus Code, use it; otherwise use first
                return if (validAddress != null) {
                    validAddress.toAddressModel()
                } else {
                    addresses.first().toAddressModel()
                }
            }
        }

        return GeocodedAddress.EMPTY
    }

    private fun Place.toAddressModel(): GeocodedAddress {
        val address = addressLine ?: ""
        val city = city ?: ""
        // Case-insensitive substring match: a city of "lahore district" becomes "Lahore"; if none
        // match, the raw city, possibly empty, is kept.
        val supportCity = SupportedCities.supportedCities.find { city.contains(it, true) } ?: city
        val state = state ?: ""
        val country = country ?: ""
        val postalCode = postalCode ?: ""
        val road = street ?: ""

        return GeocodedAddress(address, supportCity, state, country, postalCode, road)
    }
}
