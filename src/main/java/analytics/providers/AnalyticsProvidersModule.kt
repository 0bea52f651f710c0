/*
 * A Koin module that wires the app's analytics: one engine, one EventSender serving two
 * interfaces, the trackers, and four AnalyticsProvider bindings. Every definition is a single,
 * created on first lookup and then shared. Each get() resolves by the constructor parameter's
 * type, so every such type must be declared in some loaded module.
 */
package analytics.providers

import analytics5.AnalyticsManager
import analytics5.AnalyticsProvider
import analytics5.SuspendingAnalyticsEngine
import analytics6.AnalyticsTracker
import analytics6.DefaultAnalyticsTracker
import android.app.Application
import app.airtime.network.NetworkRequestHolder
import app.analytics.impl.AnalyticsImpl
import app.api.SessionStore
import app.cache2.AppCacheRepository
import app.search.AnalyticsSender
import app.storage2.ContextHolder
import app.truetime.TrueTimeClient
import crypto.AesCipher
import hub.CrossProcessLock
import logging.EventLogger
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import utils.ResourceStringProvider
import utils.StringProvider

/**
 * The analytics engine screens send their events to, and the trackers it forwards them to: every
 * definition bound to AnalyticsProvider is handed to the engine when the app starts (StartupTask).
 * The engine's own sink, AnalyticsEngine, comes from analytics5.analyticsModule.
 */
fun analyticsProvidersModule(application: Application): Module = module {
    // The engine is resolved from eight other definitions, each chosen by its parameter type.
    single<SuspendingAnalyticsEngine> { AnalyticsManager(get(), get(), get(), get(), get(), get(), get(), get()) }
    // One instance answers lookups for both AnalyticsSender and EventLogger, so events sent
    // through either interface reach the same sender.
    single { EventSender(get()) } binds arrayOf(AnalyticsSender::class, EventLogger::class)
    single { AnalyticsEvents(application, get()) }
    single<AnalyticsTracker> { DefaultAnalyticsTracker(get()) }
    single { AnalyticsImpl(TrueTimeClient(), NetworkRequestHolder(application), ContextHolder(application)) }

    // Each bind registers the definition under AnalyticsProvider as well as under its own type, so
    // a lookup of all AnalyticsProvider definitions finds these four.
    single { BrazeTracker(application, get()) } bind AnalyticsProvider::class
    single { SingularAnalytics(application, get()) } bind AnalyticsProvider::class
    // The CrossProcessLock is built inside the definition from the session store and the cache
    // repository; because the definition is a single, the lock is built once.
    single {
        UxCamAnalyticsProvider(get(), AesCipher(), get(), get(), CrossProcessLock(get<SessionStore>(), get<AppCacheRepository>()))
    } bind AnalyticsProvider::class
    single { CommonAnalyticsTracker(get(), get(), get()) } bind AnalyticsProvider::class
    // No module body in the tree declares the app's string resources; the tracker above takes them.
    single<StringProvider> { ResourceStringProvider(application) }
}
