/*
 * One-argument callback whose branch is picked by codeToExecute. 0 launches an intent sender
 * request, 1 copies a boolean into a state, and any other value stores layout coordinates on the
 * object returned by d(). The argument types must match the branch, or the casts fail.
 */
package storecreate.onboarding

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import k0.y0_2

class ResultHandler(private val param: Any, private val codeToExecute: Int) : (Any) -> Unit {


    override fun invoke(p1: Any) {
        when (codeToExecute) {
            0 -> {
                (param as ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>).launch(p1 as IntentSenderRequest)
            }

            1 -> {
                (param as MutableState<Boolean>).value = p1 as Boolean
            }

            else -> {
                val coordinates = p1 as LayoutCoordinates
                with(param as y0_2) {
                    // When d() returns null, the assignment is skipped.
                    d()?.c = coordinates
                }
            }
        }
    }
}
