package app.session3

import analytics6.AnalyticsTracker

/**
 * Implementation of [SessionEvents] that reports through the [AnalyticsTracker].
 */
class SessionEventsImpl(private val analytics: AnalyticsTracker) : SessionEvents {

    /**
     * Tracks forced logout event with no additional parameters.
     */
    override fun onForceLogout() {
        // Sends an empty map rather than null, since the event carries no properties.
        analytics.track(
            "force_logout",
            hashMapOf()
        )
    }
    
    /**
     * Tracks guest re-initialization event with no additional parameters.
     */
    override fun onGuestReInit() {
        analytics.track(
            "guest_re_init",
            hashMapOf()
        )
    }
}
