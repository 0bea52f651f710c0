/*
 * Gathers analytics dependencies behind one interface. The session manager and crash reporter are
 * the injected instances, returned unchanged on every call. The event forwarder, flag provider and
 * empty sink are built new on each call, and the first two wrap the injected tracker and storage.
 */
package app.di10

import analytics.AnalyticsTracker
import user.repository.AppStorage
import monitoring.AnalyticsComponentsApi

class AnalyticsComponents(
    val eventSink: SessionManagerImp,
    val analyticsTracker: AnalyticsTracker,
    private val crashReporter: CrashReporter,
    val preferences: AppStorage
) : AnalyticsComponentsApi {

    override fun getEventForwarder(): AnalyticsEventForwarder {
        return AnalyticsEventForwarder(analyticsTracker)
    }

    override fun getCrashReporter(): CrashReporter {
        return crashReporter
    }

    override fun getSessionManager(): SessionManagerImp {
        return eventSink
    }

    override fun getFlagProvider(): PreferenceFlagProvider {
        return PreferenceFlagProvider(preferences)
    }

    override fun getEmptySink(): EmptyAnalyticsSink {
        return EmptyAnalyticsSink()
    }
}
