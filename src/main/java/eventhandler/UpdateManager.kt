/*
 * Base activity for Play in-app updates; appUpdateManager and observeNetworkConnection must be
 * assigned before the update check runs in scope. startUpdateFlow registers an install state
 * listener and opens the Play update screen, whose result returns to onActivityResult. There, OK
 * marks the update accepted, and cancel calls onUpdateCanceled and, with finishWhenCanceled set,
 * closes the activity. onDestroy cancels scope and unregisters the listener only if the manager
 * was ever assigned.
 */
package eventhandler

import android.content.Intent
import android.content.IntentSender
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import device.status.NetworkConnectionUseCase

abstract class UpdateManager : AppCompatActivity(){

    abstract fun onUpdateCanceled()

    abstract fun onUpdateTypeSelected(type: UpdateType)

    lateinit var observeNetworkConnection: NetworkConnectionUseCase

    /**
     * Set only by a RESULT_OK result; once true, CheckInAppUpdateJob stops starting new flows.
     */
    var updateAccepted = false

    // The update check runs here (home/coroutines/ModeObserver launches it).
    val scope = MainScope()

    /**
     * True selects IMMEDIATE updates and closing the activity on cancel; false selects optional
     * FLEXIBLE updates with failures ignored.
     */
    var finishWhenCanceled = false

    lateinit var appUpdateManager: AppUpdateManager

    fun startUpdateFlow(appUpdate: AppUpdateInfo, updateType: Int) {
        try {
            // The result comes back to onActivityResult under RC_APP_UPDATE; a send failure is
            // only logged. The install state listener is registered first, so a flexible download
            // that completes reaches it.
            appUpdateManager.registerListener(installStateListener)
            appUpdateManager.startUpdateFlowForResult(appUpdate, updateType, this, RC_APP_UPDATE)
        } catch (e: IntentSender.SendIntentException) {
            Log.d("SendIntentException", e.message.toString())
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == RC_APP_UPDATE) {
            when (resultCode) {
                RESULT_OK -> {
                    Log.d("InAppUpdate", "RESULT_OK")
                    updateAccepted = true
                }

                RESULT_CANCELED -> {
                    onUpdateCanceled()
                    if (finishWhenCanceled){
                        finish()
                    }
                }
            }
        }
    }

    private val installStateListener = ActionHandler(this)

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
        // Guards the lateinit property, since reading it before assignment would throw
        // UninitializedPropertyAccessException.
        if (::appUpdateManager.isInitialized) {
            appUpdateManager.unregisterListener(installStateListener)
        }
    }

    private companion object {
       const val RC_APP_UPDATE = 123
        /**
         * Match Activity.RESULT_OK and RESULT_CANCELED; any other result code falls through the
         * when and is ignored.
         */
        const val RESULT_OK = -1
        const val RESULT_CANCELED = 0
    }

}
