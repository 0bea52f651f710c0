package app.callbacks

import co.touchlab.kermit.Logger
import co.touchlab.kermit.koin.KermitKoinLogger
import co.touchlab.kermit.koin.kermitLoggerModule
import auth.AppModule1
import auth.AppModule2
import auth.AppModule3
import auth.AppModule4
import auth.AppModule5
import auth.AppModule6
import auth.SyncModuleRef
import feature1.Feature1Module
import feature10.Feature10Module
import feature11.Feature11Module
import feature12.Feature12Module
import feature13.Feature13Module
import feature14.Feature14Module
import feature15.Feature15Module
import feature16.Feature16Module
import feature17.Feature17Module
import feature18.Feature18Module
import feature19.Feature19Module
import feature2.Feature2Module
import feature20.Feature20Module
import feature21.Feature21Module
import feature22.Feature22Module
import feature23.Feature23Module
import feature24.Feature24Module
import feature25.Feature25Module
import feature3.Feature3Module
import feature4.Feature4Module
import feature5.Feature5Module
import feature6.Feature6Module
import feature7.Feature7Module
import feature8.Feature8Module
import feature9.Feature9Module
import org.koin.core.KoinApplication
import org.koin.core.module.Module

/**
 * Single callable that dispatches on branch; first and second are captured values whose types
 * depend on the branch, and value is the runtime argument.
 *
 * Only the kind the app uses is here; the other kinds are in KoinSetupLambdaUnused.kt, kept out of the build.
 */
class KoinSetupLambda(
    @JvmField val branch: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?) -> Any? {
    /**
     * Each branch casts its inputs unchecked, so a mismatched branch and argument combination
     * fails with ClassCastException.
     */
    override fun invoke(value: Any?): Any? = when (branch) {
        else -> {
            // Branch 1 expects a KoinApplication, first as the shared Kermit logger and second as a
            // List of extra modules.
            val koinApplication = value as KoinApplication
            val application = first as Logger
            val appLogger = KermitKoinLogger(application)
            // The logger is replaced before any module loads, so the timing check below reads this
            // logger's level.
            koinApplication.logger(appLogger)
            // Registers the logger instance as a singleton definition; the module is not created
            // at start, so the logger singleton is not added eagerly.
            val contextModule = kermitLoggerModule(application)
            // The caller-supplied modules are appended last, after every fixed module.
            val appModules = second as List<Module>
            // Order is kept as listed, with the context module first so the application instance
            // is registered before the modules that follow.
            val modules = arrayOf(
                contextModule,
                AppModule1.module,
                Feature1Module.module,
                AppModule2.module,
                Feature2Module.module,
                Feature3Module.module,
                AppModule3.module,
                SyncModuleRef.module,
                Feature4Module.module,
                Feature5Module.module,
                Feature6Module.module,
                Feature7Module.module,
                Feature8Module.module,
                AppModule4.module,
                AppModule5.module,
                AppModule6.module,
                Feature9Module.module,
                Feature10Module.module,
                Feature11Module.module,
                Feature12Module.module,
                Feature13Module.module,
                Feature14Module.module,
                Feature15Module.module,
                Feature16Module.module,
                Feature17Module.module,
                Feature18Module.module,
                Feature19Module.module,
                Feature20Module.module,
                Feature21Module.module,
                Feature22Module.module,
                Feature23Module.module,
                Feature24Module.module,
                Feature25Module.module,
                *appModules.toTypedArray(),
            ).toList()
            // Loads the modules; Koin times the load and logs the definition count when INFO
            // logging is enabled, and loads untimed otherwise.
            koinApplication.modules(modules)
            Unit
        }
    }
}
