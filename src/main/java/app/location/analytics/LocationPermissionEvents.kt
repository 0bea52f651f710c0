/*
 * Callbacks for the location-permission flow, one per step. LocationPermissionAnalytics implements
 * them.
 */
package app.location.analytics

interface LocationPermissionEvents {
    fun onPermissionRequested()
    fun onPermissionGranted()
    fun onPermissionDenied()
    fun onManualLocationProvided(city: String, address: String, additionalInfo: String)
}
