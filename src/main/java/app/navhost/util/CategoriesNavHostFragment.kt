/*
 * Hosts the categories tab's nested navigation in a child NavHostFragment and forwards system back
 * presses to it. The view comes from a plain container layout. onViewCreated then looks up the
 * child host, keeps its controller and registers the back callback with the view lifecycle, so the
 * callback is dropped when the view is destroyed. onResume and onPause toggle the callback so that
 * only the resumed tab consumes back.
 */
package app.navhost.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.databinding.FragmentContainerBaseBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.MainScope
import org.koin.core.component.KoinComponent

@AndroidEntryPoint
class CategoriesNavHostFragment : HiltCategoriesNavHostFragmentBase(), KoinComponent {
    var navController: NavController? = null
    val scope = MainScope()
    private val navHostId = R.id.nav_host_frag_categories
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentContainerBaseBinding.inflate(inflater)
        return binding.root
    }

    override fun onPause() {
        backCallback.isEnabled = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        backCallback.isEnabled = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navHostFragment =
            childFragmentManager.findFragmentById(navHostId) as? NavHostFragment

        navController = navHostFragment?.navController
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    }

    private val backCallback = object : OnBackPressedCallback(false) {
        // The callback disables itself before calling the activity so the dispatcher does not
        // route the same press back here, then re-enables itself for the next press.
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
