/*
 * Reports each location-permission step to the analytics tracker as a named event: the request, a
 * grant, a denial, and a manually entered location. Every call builds a new empty property map, so
 * each event carries only its name.
 */
package app.location.analytics

import analytics6.AnalyticsTracker
import java.util.HashMap

class LocationPermissionAnalytics(private val analytics: AnalyticsTracker) : LocationPermissionEvents {

    /**
     * Each call sends one event. Repeated calls send repeated events, with no deduplication here.
     */
    override fun onPermissionRequested() {
        analytics.track(
            eventName = "location_permission_requested",
            properties = HashMap<String, Any>(),
        )
    }

    override fun onPermissionGranted() {
        analytics.track(
            eventName = "location_permission_granted",
            properties = HashMap<String, Any>(),
        )

    }
    override fun onPermissionDenied() {
        analytics.track(
            eventName = "location_permission_denied",
            properties = HashMap<String, Any>(),
        )
        
    }

    override fun onManualLocationProvided(city: String, address: String, additionalInfo: String) {
        analytics.track(
            eventName = "location_permission_manually_provided",
            properties = HashMap<String, Any>(),
        )
    }
}
