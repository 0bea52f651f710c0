/*
 * Implements the tracker by wrapping each call in an AppEvent and handing it to the engine's
 * track, while a list remembers whether the carousel event has already gone out.
 */
package analytics6

import analytics5.SuspendingAnalyticsEngine

internal class DefaultAnalyticsTracker(val sink: SuspendingAnalyticsEngine) : AnalyticsTracker {

    /**
     * Holds at most one entry, since only the carousel name is ever added.
     */
    private val shownCarousels = ArrayList<String>()

    override fun track(
        eventName: String,
        properties: HashMap<String, out Any?>,
    ) {
        AppEvent(eventName = eventName, properties = properties).let { sink.track(it) }
    }

    // The carousel event is sent only once per tracker instance.
    override fun trackCarouselShown(properties: HashMap<String, out Any?>) {
        if (!shownCarousels.contains("recommendation_carousal_shown")) {
            shownCarousels.add("recommendation_carousal_shown")
            track("recommendation_carousal_shown", properties)
        }
    }

}
