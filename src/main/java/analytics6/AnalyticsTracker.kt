package analytics6

/**
 * Sends named events; the carousel event has its own once-only rule.
 */
internal interface AnalyticsTracker {
    fun track(eventName: String, properties: HashMap<String, Any?>)
    fun trackCarouselShown(properties: HashMap<String, Any?>)
}
