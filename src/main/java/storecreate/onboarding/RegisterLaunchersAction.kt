/*
 * Runs a location settings check and passes it two callbacks: a handler that launches a resolution
 * request through the given launcher, and an action that sets the address dialog flag to true.
 * Which callback runs for which outcome is decided inside checkLocationSettings.
 */
package storecreate.onboarding

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.MutableState
import location.checkLocationSettings

class RegisterLaunchersAction(
    private val context: Context,
    private val resolutionForResult: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
    private val showAddressDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        checkLocationSettings(
            context,
            ResultHandler(
                this.resolutionForResult,
                0
            ),
            SetTrueAction(showAddressDialog, 0)
        )
    }
}
