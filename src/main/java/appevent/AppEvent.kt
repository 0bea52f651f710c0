package appevent

import app.search.AnalyticsSender

/**
 * The airtime screens' analytics events, sent through [analytics].
 */
class AppEvent(val analytics: AnalyticsSender)
