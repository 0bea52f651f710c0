/*
 * Hosts the basket tab's nested navigation graph in a child NavHostFragment and routes system back
 * presses into it. onCreateView inflates the layout and installs basket_nav as the graph.
 * onViewCreated keeps the controller, registers the back callback against the view lifecycle and
 * can deep-link to a destination passed in the arguments. The callback is enabled only between
 * onResume and onPause, so a paused tab does not intercept back.
 */
package app.navhost.util

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.databinding.FragmentHostBaseBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BasketNavHostFragment : Fragment() {
        private lateinit var navHostBasketBinding: FragmentHostBaseBinding
        var navController: NavController? = null
        private val navHostId = R.id.nav_host_frag_basket

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
        ): View {
            navHostBasketBinding = FragmentHostBaseBinding.inflate(inflater)
            val navHostFragment =
                childFragmentManager.findFragmentById(navHostId) as NavHostFragment
            val navController = navHostFragment.navController
            // Assigning the graph here resets the nested stack to basket_nav's start destination
            // every time the view is created.
            navController.graph = navController.navInflater.inflate(R.navigation.basket_nav)
            return navHostBasketBinding.root
        }

        override fun onPause() {
            backCallback.isEnabled = false
            super.onPause()
        }

        override fun onResume() {
            super.onResume()
            backCallback.isEnabled = true
        }

        override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?,
        ) {
            super.onViewCreated(view, savedInstanceState)
            val navHostFragment =
                childFragmentManager.findFragmentById(navHostId) as? NavHostFragment

            navController = navHostFragment?.navController
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
            val destination = arguments?.getString("Destination")
            destination?.let {
                navController?.navigate(Uri.parse("bazaar-app://$destination"))
            }
        }

        /**
         * Created disabled. At the graph's start destination the press goes to the activity: the
         * callback disables itself so the dispatcher skips it, then re-enables so later presses
         * are caught again. Elsewhere a visible host pops one entry.
         */
        private val backCallback =
            object : OnBackPressedCallback(false) {
                override fun handleOnBackPressed() {
                    if (navController?.currentDestination?.id == navController?.graph?.startDestinationId) {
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
