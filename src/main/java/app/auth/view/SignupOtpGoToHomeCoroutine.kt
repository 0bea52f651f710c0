package app.auth.view

import androidx.navigation.fragment.findNavController
import bazaar.tech.com.R
import bazaar.tech.com.auth.view.fragment.SignupEnterOTPFragment
import kotlinx.coroutines.CoroutineScope

internal class SignupOtpGoToHomeCoroutine(private val fragment: SignupEnterOTPFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Pops the sign-in graph inclusively (the graph the code names, nav_auth, is this app's
        // nav_onboard), clearing the auth flow from the back stack, as the login's OTP screen does.
        // The first commit first loaded the campaign meta through the fragment's campaign
        // repository, whose injection is in FragmentInjectorUnused.
        fragment.findNavController().popBackStack(R.id.nav_onboard, true)
    }
}
