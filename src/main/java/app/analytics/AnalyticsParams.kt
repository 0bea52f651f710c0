/*
 * Returns a new two-entry HashMap on each call; when both keys are equal, the second pair's value
 * replaces the first.
 */
package app.analytics

/**
 * Builds an event's parameters (SearchTrackerImpl): each key with its value, a null value sent as an
 * empty string.
 */
object AnalyticsParams {
    fun paramsOf(first: String?, firstKey: String, secondKey: String, second: String?): HashMap<String, Any> =
        hashMapOf(firstKey to (first ?: ""), secondKey to (second ?: ""))
}
