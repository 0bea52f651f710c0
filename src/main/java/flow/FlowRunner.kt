package flow

import app.search.AnalyticsSender

/**
 * A flow helper of the application component, built on the app's event sender.
 */
class FlowRunner(
    private val sender: AnalyticsSender,
    private val kind: Int,
)
