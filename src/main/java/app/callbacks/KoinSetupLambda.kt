package app.callbacks

import android.content.Context
import android.net.Uri
import app.MainApplication
import bazaar.tech.com.profileType.viewModel.UpdateProfileTypeViewModel
import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import com.tech.bazaar.shared.address.data.model.StoreAddressInfoDto
import definition.BeanDefinition
import definition.Kind
import auth.AppModule1
import auth.AppModule2
import auth.AppModule3
import auth.AppModule4
import auth.AppModule5
import auth.AppModule6
import auth.ApplicationDefinition
import auth.SyncModuleRef
import profiletype.model.DocumentType
import factories.FactoryHelpers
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
import files.FileUtils
import koin.KoinApplication
import koinlogger.Level
import koinmodule.Module
import logging.AppKoinLogger
import registry.ScopeRegistry
import kotlin.time.DurationUnit
import kotlin.time.TimeSource

/**
 * Single callable that dispatches on branch; first and second are captured values whose types
 * depend on the branch, and value is the runtime argument.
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
        0 -> UserJavascriptInterfaceBase.c(first as String?, second as String?, value as BrazeUser?)
        1 -> {
            // Branch 1 expects a KoinApplication, first as the MainApplication and second as a
            // List of extra modules.
            val koinApplication = value as KoinApplication
            val application = first as MainApplication
            val appLogger = AppKoinLogger(application)
            val koin = koinApplication.koin
            // The logger is replaced before any module loads, so the timing check below reads this
            // logger's level.
            koin.logger = appLogger
            // Registers the application instance as a singleton definition
            val contextModule = Module(false)
            val definition = ApplicationDefinition(application)
            val kind = Kind.Singleton
            val primaryType = MainApplication::class
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val factory = FactoryHelpers.createSingle(
                BeanDefinition(scopeQualifier, primaryType, null, definition, kind),
                contextModule,
            )
            // Only applies when the module was built with createdAtStart true; the Module(false)
            // above leaves this off, so the application singleton is not added eagerly.
            if (contextModule.createdAtStart) {
                contextModule.eagerInstances.add(factory)
            }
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
            // Loads the modules, timing the load when INFO logging is enabled
            val koinLogger = koin.logger
            val level = Level.INFO
            // Timing runs only when the logger level is INFO or more verbose; otherwise the same
            // load happens untimed.
            if ((koinLogger.level as Level) <= level) {
                val start = TimeSource.Monotonic.markNow()
                koinApplication.loadModules(modules)
                val elapsed = start.elapsedNow()
                // Counts registered instances after loading, not only those added by this call.
                val count = koin.instanceRegistry.instances.size
                koin.logger.display(
                    level,
                    "Started $count definitions in ${elapsed.toDouble(DurationUnit.MICROSECONDS) / 1000.0} ms",
                )
            } else {
                koinApplication.loadModules(modules)
            }
            Unit
        }
        // Branch 2 resolves the picked Uri to a path and reports it as the CNIC back-side
        // document.
        2 -> {
            val uri = value as Uri
            val path = FileUtils.getPath(first as Context?, uri)
            val documentType = DocumentType.CNIC_BACK
            (second as UpdateProfileTypeViewModel).onDocumentSelected(documentType, path)
            Unit
        }
        else -> {
            // Remaining branches expect a String and replace only the address field of a copy of
            // the captured DTO before passing it on.
            val target = value as String
            val updated = (first as StoreAddressInfoDto).copy(
                address = target,
            )
            (second as (Any?) -> Any?).invoke(updated)
            Unit
        }
    }
}
