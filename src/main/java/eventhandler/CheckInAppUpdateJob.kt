/*
 * Watches the owner's network connection and, on each connected state before any update was
 * accepted, asks Play's AppUpdateManager for update info and starts an update flow on the owner.
 * With finishWhenCanceled set, any available update starts as IMMEDIATE and a failed info request
 * reports cancellation. Otherwise only an update that allows FLEXIBLE starts, and a failure is
 * dropped.
 */
package eventhandler

import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import app.connectivity.ConnectionType
import kotlinx.coroutines.flow.FlowCollector

internal class CheckInAppUpdateJob(private val owner: UpdateManager) {

    /**
     * Suspends for as long as the flow emits, so it returns only when the flow completes or the
     * calling coroutine is cancelled.
     */
    suspend fun run() {
        owner
            .observeNetworkConnection()
            .collect(ObserveConnectionCollector(owner))
    }

    class ObserveConnectionCollector<T>(private val owner: UpdateManager) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The flow must emit ConnectionType values; the cast smart-casts value for the checks
            // below and throws for anything else.
            value as ConnectionType
            // Every connected emission repeats the info request, so each reconnect can start a
            // flow again until a RESULT_OK sets updateAccepted.
            if (!owner.updateAccepted && value.isConnected())
                if (owner.finishWhenCanceled) {
                    val appUpdateInfoTask = owner.appUpdateManager.appUpdateInfo
                    appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                            owner.startUpdateFlow(appUpdateInfo, AppUpdateType.IMMEDIATE)
                        }
                    }
                    appUpdateInfoTask.addOnFailureListener {
                        owner.onUpdateCanceled()
                    }
                } else {
                    val appUpdateInfoTask = owner.appUpdateManager.appUpdateInfo
                    appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                            appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                        ) {
                            owner.startUpdateFlow(appUpdateInfo, AppUpdateType.FLEXIBLE)
                        }
                    }
                    appUpdateInfoTask.addOnFailureListener {
                        // a failed check for an optional update is ignored
                    }
                }
        }
    }

}
