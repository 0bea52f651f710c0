/*
 * Receives location updates and takes the first location from the first non-empty batch. It
 * unregisters itself from the client through the shared reference, then passes that location to
 * onLocation.
 */
package app.ui2

import android.location.Location

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

import kotlin.jvm.internal.Ref

// Entrega a primeira localização recebida e remove o próprio callback.
class LocationUpdateCallback(
    val locationClient: FusedLocationProviderClient,
    val callbackRef: Ref.ObjectRef<LocationCallback>,
    val onLocation: (Location) -> Unit
) : LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        val locations = locationResult.locations

        // An empty batch is ignored, which leaves the callback registered until a location
        // arrives.
        if (!locations.isEmpty()) {
            val loc = locations.first()
            // callbackRef must be filled before any result is delivered, otherwise this throws.
            val currentCallback = callbackRef.element
                ?: throw UninitializedPropertyAccessException(
                    "lateinit property locationCallback has not been initialized"
                )

            // Removing updates before delivering keeps the callback unregistered even if
            // onLocation throws.
            locationClient.removeLocationUpdates(currentCallback)
            onLocation(loc)
        }
    }
}
