/*
 * Groups settings, a ModuleComponents instance and an analytics tracker as read-only properties
 * set at construction.
 */
package app.session4

import settings.Settings
import app.util.format.AnalyticsTracker

class RepositoryComponents constructor(val settings: Settings,
                                       val moduleComponents: ModuleComponents,
                                       val analyticsTracker: AnalyticsTracker)
