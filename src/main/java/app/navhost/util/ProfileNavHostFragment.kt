/*
 * Hosts the profile tab's nested navigation in a child NavHostFragment and logs each lifecycle
 * step under the "Lifecycle" tag. onCreateView only inflates the layout. onViewCreated finds the
 * child host, stores its controller and attaches the back callback to the view lifecycle. The
 * callback starts disabled and is switched on in onResume and off in onPause, so back presses
 * reach it only while this tab is resumed.
 */
package app.navhost.util

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.databinding.NavHostProfileBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileNavHostFragment : HiltProfileNavHostFragmentBase() {
    lateinit var navHostProfileBinding: NavHostProfileBinding
    var navController: NavController? = null
    private val navHostId = R.id.nav_host_frag_profile

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        navHostProfileBinding = NavHostProfileBinding.inflate(inflater)
        Log.d("Lifecycle", "ProfileNavhost onCreateView")
        return navHostProfileBinding.root
    }

    override fun onPause() {
        Log.d("Lifecycle", "ProfileNavhost onPause")
        backCallback.isEnabled = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        Log.d("Lifecycle", "ProfileNavhost onResume")
        backCallback.isEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navHostFragment =
            childFragmentManager.findFragmentById(navHostId) as? NavHostFragment

        navController = navHostFragment?.navController
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        Log.d("Lifecycle", "ProfileNavhost onViewCreated")
    }

    /**
     * At the start destination the press goes to the activity; the callback disables itself first
     * so the dispatcher does not call it again, then re-enables. At any other destination it pops
     * one entry, but only while the fragment is visible.
     */
    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            if (navController?.currentDestination?.id
                == navController?.graph?.startDestinationId
            ) {
                isEnabled = false
                requireActivity().onBackPressed()
                isEnabled = true
                return
            }

            if (isVisible) {
                navController?.popBackStack()
            }
        }
    }
}
