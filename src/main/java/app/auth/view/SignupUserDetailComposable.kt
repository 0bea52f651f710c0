/*
 * Shows the signup profile screen for the given customer info, using a ModelDispatcher built for
 * the fragment as the callback to navigate home.
 */
package app.auth.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.dispatch3.ModelDispatcher
import app.signup.profile.SignUpProfileScreen
import bazaar.tech.com.auth.view.fragment.SignupEnterOTPFragment
import user.CustomerInfo

internal class SignupUserDetailComposable(
    private val userDetails: CustomerInfo,
    private val fragment: SignupEnterOTPFragment
) {

    @Composable
    operator fun invoke() {
        // Keyed on the fragment, so recompositions reuse one dispatcher and a new one is made only
        // when the fragment changes.
        val onDone = remember(fragment) { ModelDispatcher(fragment, 4) }
        SignUpProfileScreen(
            customerInfo = userDetails,
            navigateToHome = onDone as () -> Unit
        )
    }

}
