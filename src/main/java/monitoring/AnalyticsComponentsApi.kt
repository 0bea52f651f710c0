/*
 * One accessor per dependency. Each returns a concrete app.di10 class rather than an interface, so
 * an implementation has to supply exactly those types.
 */
package monitoring

import app.di10.AnalyticsEventForwarder
import app.di10.CrashReporter
import app.di10.EmptyAnalyticsSink
import app.di10.PreferenceFlagProvider
import app.di10.SessionManagerImp

/**
 * What the application component's network and analytics bindings take from one shared holder:
 * the event logger, crash reporter, session manager, certificate-transparency flag and sink.
 */
interface AnalyticsComponentsApi {
    fun getEventForwarder(): AnalyticsEventForwarder
    fun getCrashReporter(): CrashReporter
    fun getSessionManager(): SessionManagerImp
    fun getFlagProvider(): PreferenceFlagProvider
    fun getEmptySink(): EmptyAnalyticsSink
}
