/*
 * Implements RatingTracker by turning each rating interaction into a named event passed to
 * AnalyticsTracker.track. Each call builds a fresh HashMap of properties, usually just the
 * reference, plus the rating or dismissal source where the event has one.
 */
package app.rating2

import analytics6.AnalyticsTracker

class AnalyticsRatingTracker(private val eventLogger: AnalyticsTracker) : RatingTracker {
    override fun logRated(rating: Int, reference: String) {
        // The rating is boxed into the map alongside the reference within the same event.
        eventLogger.track("rated_bazaar", HashMap<String, Any>().apply {
            put("rating", rating)
            put("reference", reference)
        })
    }

    override fun logShowHome(reference: String) {
        eventLogger.track("show_home_rating", HashMap<String, Any>().apply {
            put("reference", reference)
        })
    }

    override fun logDismiss(reference: String, source: String) {
        eventLogger.track("dismiss_rating", HashMap<String, Any>().apply {
            put("reference", reference)
            // This key is capitalized, unlike the other property keys.
            put("Source", source)
        })
    }

    override fun logClickedRate(reference: String) {
        eventLogger.track("clicked_rate_order", HashMap<String, Any>().apply {
            put("reference", reference)
        })
    }

    override fun logClickedPlayStore() {
        // The Play Store click has no reference, so it sends an empty property map.
        eventLogger.track("clicked_rate_on_playstore", HashMap())
    }
}
