/*
 * Adapts the Geocoder listener to a suspended coroutine. Whichever callback fires resumes the
 * continuation with a GeocodeResult, and addresses are mapped through the owning
 * DefaultPlatformGeocoder's toPlace.
 */
package geocoder

import android.location.Address
import android.location.Geocoder
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class GeocodeCallback(
    val continuation: CancellableContinuation<GeocodeResult<Place>>,
    val platformGeocoder: DefaultPlatformGeocoder
) : Geocoder.GeocodeListener {

    /**
     * The platform message, which may be null, becomes the message of a plain Throwable.
     */
    override fun onError(errorMessage: String?) {
        continuation.resume(
            value = GeocodeResult.Error(Throwable(errorMessage))
        )
    }

    override fun onGeocode(addresses: MutableList<Address>) {
        continuation.resume(
            value = GeocodeResult.Success(
                data = addresses.map { address ->
                    platformGeocoder.toPlace(address)
                }
            )
        )
    }
}
