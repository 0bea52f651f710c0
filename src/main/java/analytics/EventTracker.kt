package analytics

import android.content.Context
import logging.EventLogger

/**
 * The campaign repository's analytics: the application context and the event logger it sends to.
 */
class EventTracker(val context: Context, val eventLogger: EventLogger)
