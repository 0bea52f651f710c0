/*
 * Analytics event made of a name and an optional map of extra properties.
 */
package app.model3

data class BaseEvent(
    val eventName: String,
    val additionalProperties: HashMap<String, Any?>?
)
