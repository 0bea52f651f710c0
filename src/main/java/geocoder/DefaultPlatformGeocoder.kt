/*
 * Turns a latitude/longitude pair into Place values through the Android Geocoder, and returns a
 * GeocodeResult instead of throwing. On API 33 and later it suspends on the listener lookup
 * through GeocodeCallback, which reuses toPlace, so both paths build Place the same way. Older
 * platforms run the blocking lookup on the IO dispatcher.
 */
package geocoder

import android.location.Address
import android.location.Geocoder
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class DefaultPlatformGeocoder(
    private val geocoder: Geocoder
) : PlatformGeocoder {

    override suspend fun reverseGeocode(
        latitude: Double,
        longitude: Double,
        maxResults: Int
    ): GeocodeResult<Place> {

        // With no geocoding backend on the device, the call returns an Error with no throwable and
        // never tries a lookup.
        if (!Geocoder.isPresent()) {
            return GeocodeResult.Error(
                throwable = null
            )
        }

        // The callback gets this instance so it can map addresses with toPlace, and the coroutine
        // stays suspended until the listener reports.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            // Asynchronous listener API, available from API 33
            suspendCancellableCoroutine { continuation ->
                geocoder.getFromLocation(
                    latitude,
                    longitude,
                    maxResults,
                    GeocodeCallback(
                        continuation = continuation,
                        platformGeocoder = this
                    )
                )
            }

        } else {

            // Blocking lookup on older platforms, moved off the caller's thread
            withContext(Dispatchers.IO) {

                @Suppress("DEPRECATION")
                try {

                    // A null list from the platform becomes empty, so no matches yield Success
                    // with an empty list rather than an error.
                    val addresses = geocoder.getFromLocation(
                        latitude,
                        longitude,
                        maxResults
                    ).orEmpty()

                    GeocodeResult.Success(
                        data = addresses.map { address ->
                            toPlace(address)
                        }
                    )

                } catch (throwable: Throwable) {

                    // Any throwable from the lookup or the mapping is returned inside Error
                    // instead of propagating to the caller.
                    GeocodeResult.Error(
                        throwable = throwable
                    )
                }
            }
        }
    }

    internal fun toPlace(address: Address): Place {

        // street prefers thoroughfare and falls back to subThoroughfare. city joins locality and
        // subAdminArea with a space, so Springfield and Greene give "Springfield Greene".
        return Place(
            addressLine = address.getAddressLine(0),
            street = address.thoroughfare
                ?: address.subThoroughfare,
            city = "${address.locality} ${address.subAdminArea}",
            state = address.adminArea,
            country = address.countryName,
            postalCode = address.postalCode,
            latitude = address.latitude,
            longitude = address.longitude
        )
    }
}
