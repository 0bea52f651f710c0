/*
 * Suspending block that waits one second, asks the fused location client for its last known
 * location and, once a non-null fix arrives while the fragment is still attached, stops the
 * updates tied to the shared callback.
 */
package bazaar.tech.com.signup.fragments

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LocationUpdateCoroutine(
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val locationCallback: AtomicReference<LocationCallback?>,
    private val fragment: SignUpMapFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000)
        fusedLocationProviderClient.lastLocation.addOnSuccessListener { location ->
            // Once a location is known, the pending updates are no longer needed
            if (location != null && fragment.isAdded) {
                // The AtomicReference is read at this moment, so whatever callback it holds then
                // is removed; if it holds null, nothing is removed.
                locationCallback.get()?.let { fusedLocationProviderClient.removeLocationUpdates(it) }
            }
        }
    }
}
