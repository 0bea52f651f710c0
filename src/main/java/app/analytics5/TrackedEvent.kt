/*
 * Names an event and its values, which may be null, through BaseEvent.
 */
package app.analytics5

import app.util4.BaseEvent

class TrackedEvent(name: String, values: Map<String, Any?>) : BaseEvent(name, values)
