/*
 * Hosts the invite-referral Compose screen inside a fragment. onCreateView reads the entry point
 * from the arguments and passes it to the screen together with a back callback that pops the
 * navigation stack. onViewCreated hides the milestone display on the home nav host.
 */
package bazaar.tech.com.referral.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import referral.ui.InviteReferralScreen

class InviteReferralFragment : BaseFragment() {
    private var entryPoint: String =""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getHomeActivity().getHomeNavHostFragment()?.updateMilestoneVisibility(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        arguments?.let {
            // Falls back to home-screen when the key is absent from the arguments. With no
            // arguments bundle at all, the field keeps its empty initial value.
            entryPoint = it.getString("navigation_entry_point", "home-screen")
        }
        return ComposeView(requireActivity()).apply {
            setContent {
                InviteReferralScreen(
                    entryPoint = entryPoint,
                    null,
                    onBackClick = {
                        findNavController().popBackStack()
                    },
                )
            }
        }
    }

    override fun onDestroy() {
        cleanUp()
        super.onDestroy()
    }

}
