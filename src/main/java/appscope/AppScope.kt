package appscope

import app.search.AnalyticsSender

/**
 * The application component's app-wide holder of the event sender.
 */
class AppScope(private val sender: AnalyticsSender)
