/*
 * Declares tracking of named events with property maps, plus a carousel-shown event.
 */
package analytics6

interface AnalyticsTracker {
    fun track(eventName: String, properties: HashMap<String, out Any?>)
    fun trackCarouselShown(properties: HashMap<String, out Any?>)
}
