/*
 * Shows the profile-type verification screen as Jetpack Compose content inside a fragment.
 * onCreateView returns a ComposeView whose content logs a verify-screen analytics event, gets
 * UpdateProfileTypeViewModel through Hilt and renders UpdateProfileTypeScreen with it. Back and
 * close both pop this fragment off the navigation back stack.
 */
package bazaar.tech.com.profileType.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import app.cache2.RemoteConfig
import bazaar.tech.com.profileType.viewModel.UpdateProfileTypeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.analytics8.ProfileTypeAnalytics
import profiletype.ui.HiltProfileTypeFragment
import profiletype.ui.UpdateProfileTypeScreen

@AndroidEntryPoint
class ProfileTypeVerificationFragment : HiltProfileTypeFragment() {

    @Inject
    lateinit var profileTypeEventLogger: ProfileTypeAnalytics

    @Inject
    lateinit var navigator: RemoteConfig

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireActivity()).apply {
            setContent {

                // This call sits in the composable body, so it runs on the first composition and
                // again whenever this content lambda recomposes, not once per created view.
                profileTypeEventLogger.sendVerifyScreenEvent()

                // hiltViewModel returns the instance held by the nearest ViewModelStoreOwner, so
                // recomposition reuses it and its form state instead of making a new one.
                val viewModel = hiltViewModel<UpdateProfileTypeViewModel>()

                UpdateProfileTypeScreen(
                    viewModel,
                    false,
                    // The navigator's screen calls stand in ProfileTypeVerificationFragmentUnused (their
                    // members and screens are in no file): both go back to the profile tab.
                    onBack = {
                        findNavController().popBackStack()
                    },
                    onClose = {
                        findNavController().popBackStack()
                    }
                )
            }
        }
    }
}
