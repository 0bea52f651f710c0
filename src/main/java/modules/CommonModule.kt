package modules

import org.koin.core.module.Module
import org.koin.dsl.module
import startup.StartupTask

/**
 * Definitions shared by the whole app, loaded last by the application start.
 */
object CommonModule {

    val module: Module = module {
        // Every definition bound to AnalyticsProvider is handed to the engine.
        single { StartupTask(get(), getAll()) }
    }
}
