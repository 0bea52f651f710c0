package app.analytics.sinks

/**
 * Declares another concrete EventSink subclass, adding no members of its own.
 */
class EventSinkThird : EventSink()
