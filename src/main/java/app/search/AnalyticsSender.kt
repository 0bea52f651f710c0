/*
 * Implementers supply only send; the four other names are default methods that forward the same
 * event to it unchanged, so overriding send covers every call.
 */
package app.search

import app.model3.BaseEvent

/**
 * Hands an app event to analytics. Screens call it under several names (send, sendEvent, track,
 * logEvent, trackEvent); all of them are this one call.
 */
interface AnalyticsSender {
    fun send(event: BaseEvent)

    fun sendEvent(event: BaseEvent) = send(event)

    fun track(event: BaseEvent) = send(event)

    fun logEvent(event: BaseEvent) = send(event)

    fun trackEvent(event: BaseEvent) = send(event)
}
