/*
 * Repeatedly writes the current session's data file until the given scope is cancelled. Each pass
 * runs WriterChecks on the owner and builds the AppComponents singleton from the CoreModule and
 * ServiceModule singletons if it is missing. It then has the event recorder's data writer write to
 * the session path with periodicWrite set, and waits owner.interval.
 */
package app.session2

import checks.WriterChecks
import core.CoreModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import services.ServiceModule
import storage.FilePaths

class PeriodicWriteLoop(private val owner: PeriodicDataWriter) {
    
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            WriterChecks.check(owner)
            if (AppComponents.instance == null) {
                if (CoreModule.instance == null) {
                    CoreModule.instance = CoreModule()
                }
                val coreModule = CoreModule.instance!!
                if (ServiceModule.instance == null) {
                    ServiceModule.instance = ServiceModule()
                }
                val serviceModule = ServiceModule.instance!!
                AppComponents.instance = AppComponents(coreModule, serviceModule)
            }
            val appComponent = AppComponents.instance!!
            val eventRecorder = appComponent.getEventRecorder()
            try {
                val path = FilePaths.getSessionFilePath(SessionInfo.sessionId)
                val dataWriter = eventRecorder.dataWriter
                dataWriter.periodicWrite = true
                dataWriter.write("", null, path)
                dataWriter.periodicWrite = false
            } catch (e: Exception) { e.printStackTrace()
            }
            // A failed write is printed and the loop still sleeps, so one error does not end later
            // passes.
            delay(owner.interval)
        }
    }
}
