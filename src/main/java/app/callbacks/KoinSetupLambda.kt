package app.callbacks

import android.content.Context
import android.net.Uri
import co.touchlab.kermit.Logger
import co.touchlab.kermit.koin.KermitKoinLogger
import co.touchlab.kermit.koin.kermitLoggerModule
import bazaar.tech.com.profileType.viewModel.UpdateProfileTypeViewModel
import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import com.tech.bazaar.shared.address.data.model.StoreAddressInfoDto
import auth.AppModule1
import auth.AppModule2
import auth.AppModule3
import auth.AppModule4
import auth.AppModule5
import auth.AppModule6
import auth.SyncModuleRef
import profiletype.model.DocumentType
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
import org.koin.core.KoinApplication
import org.koin.core.module.Module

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
