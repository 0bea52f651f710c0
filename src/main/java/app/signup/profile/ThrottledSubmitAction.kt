/*
 * Implements the Next button's click as a function object. Each call launches profile creation in
 * the view model's scope, using the name captured from the Initial state. Calls are gated by the
 * lastSubmitTime state shared with the screen.
 */
package app.signup.profile

import android.os.SystemClock
import androidx.compose.runtime.MutableLongState
import signup.SignUpProfileTypeUiState
import kotlinx.coroutines.launch
import signup.SignupViewModel
import signup.handleUserProfileCreation

// Submits the chosen profile type; a click within a second of the previous one is ignored.
class ThrottledSubmitAction(
    private val lastSubmitTime: MutableLongState,
    private val viewModel: SignupViewModel,
    private val initialState: SignUpProfileTypeUiState.Initial,
) : () -> Unit {

    override fun invoke() {
        val nowMs = SystemClock.uptimeMillis()
        // The comparison is strict, so a click exactly 1000 ms after the previous one is also
        // dropped.
        if (nowMs - lastSubmitTime.longValue > 1_000L) {
            val profileType = initialState.signUpProfileTypeModel.name
            viewModel.scopeHolder.scope.launch { viewModel.handleUserProfileCreation(profileType) }
        }
        // The time is recorded even for dropped clicks. With last at 5000, a click at 5600 is
        // dropped and moves last to 5600, so a click at 6200 is dropped too.
        lastSubmitTime.longValue = nowMs
    }
}
