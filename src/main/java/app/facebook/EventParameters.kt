/*
 * Wraps BaseEvent's two-argument constructor; the no-argument constructor always throws
 * NullPointerException.
 */
package app.facebook

import app.util4.BaseEvent

class EventParameters : BaseEvent {
    constructor() : super("", null) {
        throw NullPointerException()
    }

    constructor(jsonString: String, resultMap: Map<String, Any?>?) : super(
        jsonString,
        resultMap
    )
}
