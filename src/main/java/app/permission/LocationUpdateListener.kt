/*
 * Handles the updates that LocationHelper.onLastLocation requests. Changes in availability are
 * only logged, and the first location of a non-empty result is dispatched.
 */
package app.permission

import android.util.Log
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

/**
 * Location callback that stops further updates after the first result
 * and passes that location on to LocationHelper.onDispatch.
 */
class LocationUpdateListener(private val locationController: LocationHelper) :
    LocationCallback() {

    override fun onLocationAvailability(availability: LocationAvailability) {
        val status = availability.isLocationAvailable
        Log.d("location", "availability - $status")
    }

    override fun onLocationResult(locationResult: LocationResult) {
        // Empty results are skipped, so updates keep coming until one of them holds a location.
        if (locationResult.locations.isNotEmpty()) {
            val first = locationResult.locations.first()
            // Removal uses the helper's own locationCallback, which must be this listener for the
            // updates to stop.
            locationController.locationClient.removeLocationUpdates(locationController.locationCallback)
            locationController.onDispatch?.invoke(first)
        }
    }
}
