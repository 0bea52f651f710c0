package analytics

import analytics5.SuspendingAnalyticsEngine

/**
 * A view model's analytics: [tracker] is the app's analytics engine (Koin's SuspendingAnalyticsEngine),
 * which sends each event to the analytics providers.
 */
class AnalyticsManager(val tracker: SuspendingAnalyticsEngine)
