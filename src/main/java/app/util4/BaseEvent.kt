package app.util4

/**
 * A named event handed to the analytics hub, which routes it to one tracker by its type
 * (EventParameters: Facebook, AnalyticsEvent: Firebase, TrackedEvent: Mixpanel).
 */
open class BaseEvent(
    val eventName: String,
    values: Map<String, Any?>?,
) {
    /**
     * The properties without their null values, which none of the trackers take.
     */
    @Suppress("UNCHECKED_CAST")
    val parameters: Map<String, Any>? = values?.filterValues { it != null } as Map<String, Any>?
}
