package app.analytics.sinks

/**
 * A single shared EventSink instance, declared as an object without added members.
 */
object EventSinkSecond : EventSink()
