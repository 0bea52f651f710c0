/*
 * Groups settings, a ProviderComponents instance, an analytics tracker and an ActionWithArgs as
 * read-only properties, each supplied by the caller at construction.
 */
package app.session4

import app.network.ActionWithArgs
import settings.Settings
import app.util.format.AnalyticsTracker

class ModuleComponents constructor(val settings: Settings,
                                   val providerComponents: ProviderComponents,
                                   val analyticsTracker: AnalyticsTracker,
                                   val actionWithArgs: ActionWithArgs)
