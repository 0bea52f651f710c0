/*
 * A single-method analytics contract. Both the event name and any property value may be null.
 */
package logging

/**
 * Sends one named analytics event with its properties.
 */
interface EventLogger {
    fun log(eventName: String?, properties: HashMap<String, Any?>)
}
