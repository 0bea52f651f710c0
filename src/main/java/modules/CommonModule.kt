/*
 * Declares a Koin module holding a singleton StartupTask, which gets one dependency plus every
 * matching definition through getAll, and a CrashReporter factory.
 */
package modules

import app.di10.CrashReporter
import org.koin.core.module.Module
import org.koin.dsl.module
import startup.StartupTask

/**
 * Definitions shared by the whole app, loaded last by the application start.
 */
object CommonModule {

    /**
     * Built once as a property, so the same Module instance is handed out every time it is loaded.
     */
    val module: Module = module {
        // Every definition bound to AnalyticsProvider is handed to the engine.
        single { StartupTask(get(), getAll()) }
        // No module body in the tree declares this one; the UXCam tracker takes it. The crash
        // reporter is built anew per use, as in AppComponent.
        factory { CrashReporter(get()) }
    }
}
